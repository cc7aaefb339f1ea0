/*
 * RxJava error consumer that prints each received throwable's stack trace.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

internal class ErrorLogConsumer4<T : Throwable> : Consumer<T> {
    override fun accept(it: T) {
        it.printStackTrace()
    }
}
