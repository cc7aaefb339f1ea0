package com.pelbemex.module.group.box

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error handler that prints the stack trace of the error.
 */
class RefreshErrorConsumer<T> : Consumer<Throwable> {
    /**
     * Only prints the trace; no toast or retry follows.
     */
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
