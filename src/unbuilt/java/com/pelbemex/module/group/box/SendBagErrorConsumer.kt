package com.pelbemex.module.group.box

import consumer.Consumer2

/**
 * Error handler that prints the stack trace of the error.
 */
class SendBagErrorConsumer<T> : Consumer2<Throwable> {
    /**
     * Only prints the trace; nothing is shown to the user or rethrown.
     */
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
