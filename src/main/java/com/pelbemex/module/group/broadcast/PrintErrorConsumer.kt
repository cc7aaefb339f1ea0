/*
 * Casts each item to Throwable and prints its stack trace.
 */
package com.pelbemex.module.group.broadcast

class PrintErrorConsumer<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(o: T) {
        o as Throwable
        o.printStackTrace()
    }
}
