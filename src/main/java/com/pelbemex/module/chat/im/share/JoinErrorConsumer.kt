/*
 * Error consumer for join-button clicks; prints the throwable's stack trace.
 */
package com.pelbemex.module.chat.im.share

class JoinErrorConsumer<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(value: T) {
        (value as Throwable).printStackTrace()
    }
}
