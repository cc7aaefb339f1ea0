/*
 * An RxJava consumer that casts each received value to Throwable and prints its stack trace.
 */
package com.pelbemex.module.group.pk

class ErrorPrinter<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(it: T) {
        val e = it as Throwable
        e.printStackTrace()
    }
}
