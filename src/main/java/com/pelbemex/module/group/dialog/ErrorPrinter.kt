/*
 * Rx consumer that casts each value to Throwable and prints its stack trace.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

class ErrorPrinter<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        val error = t as Throwable
        error.printStackTrace()
    }
}
