package com.pelbemex.base.exts

import consumers.Consumer2
import functions.OneArgFunction

internal class ErrorConsumer<T>(
    private val retryCount: Int,
    private val predicate: OneArgFunction<in Throwable?, Boolean>
) : Consumer2 {

    override fun accept(o: Any) {
        // Any value other than a Throwable or null throws ClassCastException.
        handleThrowable(o as Throwable?, retryCount, predicate)
    }
}
