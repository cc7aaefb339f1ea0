/*
 * Rx error consumer that prints each received throwable's stack trace.
 */
package com.pelbemex.module.group.theme

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer<T> : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
