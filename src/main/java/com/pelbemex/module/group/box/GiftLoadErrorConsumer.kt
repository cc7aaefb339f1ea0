package com.pelbemex.module.group.box

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error handler that prints the stack trace of the error.
 */
class GiftLoadErrorConsumer<T> : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
