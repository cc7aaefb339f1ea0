/*
 * Prints the stack trace of each emitted error; the emitted value must be a Throwable.
 */
package com.pelbemex.module.login.login.fill

class ThrowableStackPrinter<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(throwable: T) {
        (throwable as Throwable).printStackTrace()
    }
}
