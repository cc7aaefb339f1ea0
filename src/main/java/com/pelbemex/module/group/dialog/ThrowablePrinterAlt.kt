/*
 * An Rx error consumer that writes each received throwable's stack trace to standard error.
 */
package com.pelbemex.module.group.dialog

class ThrowablePrinterAlt<T> : io.reactivex.rxjava3.functions.Consumer<Throwable> {

    override fun accept(error: Throwable) = error.printStackTrace()
}
