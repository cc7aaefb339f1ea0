/*
 * Casts each received item to Throwable and passes it, with retryCount and predicate, to
 * handleThrowable.
 */
package com.pelbemex.base.exts

import io.reactivex.rxjava3.functions.Consumer

internal class ErrorConsumer<T>(
    private val retryCount: Int,
    private val predicate: Function1<in Throwable?, Boolean>
) : Consumer<Any> {

    override fun accept(o: Any) {
        handleThrowable(o as Throwable?, retryCount, predicate)
    }
}
