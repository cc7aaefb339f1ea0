/*
 * Error consumer for close-button clicks; prints the throwable's stack trace.
 */
package com.pelbemex.module.chat.im.share

class CloseErrorConsumer<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(value: T) {
        (value as Throwable).printStackTrace()
    }
}
