/*
 * Rx consumer that casts its value to Throwable and prints its stack trace.
 */
package com.almefen.module.moment

import io.reactivex.rxjava3.functions.Consumer

internal class ErrorLogConsumer<T : Any> : Consumer<T> {
    override fun accept(p0: T) {
        (p0 as Throwable).printStackTrace()
    }
}
