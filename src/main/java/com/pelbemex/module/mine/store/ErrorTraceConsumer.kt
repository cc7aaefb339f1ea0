/*
 * Error callback for RxJava subscriptions; prints each throwable's stack trace.
 */
package com.pelbemex.module.mine.store

import io.reactivex.rxjava3.functions.Consumer

class ErrorTraceConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
