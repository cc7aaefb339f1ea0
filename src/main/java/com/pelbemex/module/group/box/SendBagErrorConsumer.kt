package com.pelbemex.module.group.box

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error handler that prints the stack trace of the error.
 */
class SendBagErrorConsumer<T> : Consumer<Throwable> {
    /**
     * Only prints the trace; nothing is shown to the user or rethrown.
     */
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
