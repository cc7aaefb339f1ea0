/*
 * Prints the stack trace of each error the Rx stream delivers.
 */
package com.pelbemex.module.mine.center

import io.reactivex.rxjava3.functions.Consumer

internal class ErrorTraceConsumerAlt : Consumer<Throwable> {
	
	override fun accept(t: Throwable) {
		t.printStackTrace()
	}
}
