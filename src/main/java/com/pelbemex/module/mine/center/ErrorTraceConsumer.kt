/*
 * Prints the stack trace of each error the Rx stream delivers.
 */
package com.pelbemex.module.mine.center

import io.reactivex.rxjava3.functions.Consumer

internal class ErrorTraceConsumer : Consumer<Throwable> {
	
	override fun accept(obj: Throwable) {
		obj.printStackTrace()
	}
}
