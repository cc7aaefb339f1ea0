package com.pelbemex.module.group.box

import consumer.Consumer2

/**
 * Error handler that prints the stack trace of the error.
 */
class RefreshErrorConsumer<T> : Consumer2<Throwable> {
    /**
     * Only prints the trace; no toast or retry follows.
     */
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
