package com.pelbemex.module.group.box

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error handler that prints the stack trace of the error.
 */
class ShowBagErrorConsumer<T> : Consumer<Throwable> {
    /**
     * Only prints the trace; the user sees no message.
     */
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
