/*
 * Handles an Rx error by printing the throwable's stack trace to standard error.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer2<T> : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
