/*
 * Handles an Rx error by printing its stack trace.
 */
package com.pelbemex.module.group.dialog

class StackTracePrintingConsumer<T> : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
