/*
 * RxJava error consumer that prints each received throwable's stack trace.
 */
package com.pelbemex.module.mine.store

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
