package com.pelbemex.module.group.box

import consumer.Consumer2

/**
 * Error handler that prints the stack trace of the error.
 */
class ChooseGiftErrorConsumer<T> : Consumer2<Throwable> {
    /**
     * Only prints the trace; the user sees no message.
     */
    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
