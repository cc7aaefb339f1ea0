/*
 * Error Consumer that prints the stack trace; items must be Throwables.
 */
package com.pelbemex.module.group.dialog

class ThrowablePrintConsumer2<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(
        t: T,
    ) {
        (t as Throwable).printStackTrace()
    }
}
