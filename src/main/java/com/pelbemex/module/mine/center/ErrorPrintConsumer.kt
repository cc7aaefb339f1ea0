/*
 * Prints each received value's stack trace; a non-Throwable value fails the cast.
 */
package com.pelbemex.module.mine.center

import io.reactivex.rxjava3.functions.Consumer

class ErrorPrintConsumer<T : Any> : Consumer<T> {
    override fun accept(it: T) = (it as Throwable).printStackTrace()
}
