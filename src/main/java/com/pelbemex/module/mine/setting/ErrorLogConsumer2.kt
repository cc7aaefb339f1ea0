/*
 * Prints the stack trace of each item, which must be a Throwable, or the cast throws.
 */
package com.pelbemex.module.mine.setting

class ErrorLogConsumer2<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(t: T) = (t as Throwable).printStackTrace()
}
