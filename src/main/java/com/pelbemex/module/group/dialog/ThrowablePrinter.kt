/*
 * An Rx error consumer that prints each received throwable's stack trace.
 */
package com.pelbemex.module.group.dialog

class ThrowablePrinter<T> : io.reactivex.rxjava3.functions.Consumer<Throwable> {

    override fun accept(error: Throwable) = error.printStackTrace()
}
