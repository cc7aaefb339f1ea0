/*
 * Prints the stack trace of each received item, which must be a Throwable.
 */
package com.pelbemex.module.mine.noble.dialog

import io.reactivex.rxjava3.functions.Consumer

class ErrorPrintConsumer<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
