/*
 * Treats each item it receives as a Throwable and only prints its stack trace.
 */
package com.pelbemex.module.mine.account

internal class FacebookErrorConsumer<T : Any> :
    io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        val throwable = t as Throwable
        throwable.printStackTrace()
    }
}
