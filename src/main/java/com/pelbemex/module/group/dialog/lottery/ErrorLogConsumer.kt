/*
 * Casts each received value to Throwable and prints its stack trace.
 */
package com.pelbemex.module.group.dialog.lottery

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer<T : Any> : Consumer<T> {
    override fun accept(error: T) {
        (error as Throwable).printStackTrace()
    }

}
