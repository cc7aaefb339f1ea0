/*
 * Prints the stack trace of each value, which must be a Throwable.
 */
package com.pelbemex.module.chat.dialog

import io.reactivex.rxjava3.functions.Consumer

class StackTraceConsumer<T : Any> : Consumer<T> {
    override fun accept(value: T) {
        val t = value as Throwable
        t.printStackTrace()
    }
}
