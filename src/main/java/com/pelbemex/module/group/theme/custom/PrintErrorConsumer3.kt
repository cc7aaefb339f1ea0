/*
 * Consumer that prints the stack trace of each Throwable it receives.
 */
package com.pelbemex.module.group.theme.custom

internal class PrintErrorConsumer3<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
