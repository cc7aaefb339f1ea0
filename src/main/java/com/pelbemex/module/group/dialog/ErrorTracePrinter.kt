/*
 * Consumer that casts each received value to Throwable and prints its stack trace.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

class ErrorTracePrinter<T : Any> : Consumer<T> {
    override fun accept(p1: T) {
        val t = p1 as Throwable
        t.printStackTrace()
    }
}
