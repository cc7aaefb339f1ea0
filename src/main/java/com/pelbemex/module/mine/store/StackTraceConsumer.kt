package com.pelbemex.module.mine.store

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error consumer for RxJava subscriptions; prints each throwable's stack trace.
 */
class StackTraceConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
