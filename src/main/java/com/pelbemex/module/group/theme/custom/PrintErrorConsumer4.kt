/*
 * Casts the received item to Throwable and prints its stack trace.
 */
package com.pelbemex.module.group.theme.custom

internal class PrintErrorConsumer4<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
