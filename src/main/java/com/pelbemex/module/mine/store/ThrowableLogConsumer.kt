package com.pelbemex.module.mine.store

import io.reactivex.rxjava3.functions.Consumer

/**
 * RxJava error consumer that prints each received throwable's stack trace.
 */
class ThrowableLogConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
