/*
 * An error consumer that casts each item to Throwable and prints its stack trace; a non-Throwable
 * item makes the cast throw.
 */
package com.pelbemex.module.login.login.verify

import io.reactivex.rxjava3.functions.Consumer

class PrintStackTraceConsumer<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
