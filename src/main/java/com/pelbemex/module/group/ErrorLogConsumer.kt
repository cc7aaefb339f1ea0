/*
 * Casts each received value to Throwable and prints its stack trace, so any other value type fails
 * with ClassCastException.
 */
package com.pelbemex.module.group

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer<T : Any> : Consumer<T> {

    override fun accept(n: T) {
        (n as Throwable).printStackTrace()
    }
}
