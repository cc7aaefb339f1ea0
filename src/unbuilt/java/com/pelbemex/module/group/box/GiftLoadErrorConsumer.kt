package com.pelbemex.module.group.box

import consumer.Consumer2

/**
 * Error handler that prints the stack trace of the error.
 */
class GiftLoadErrorConsumer<T> : Consumer2<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
