/*
 * Prints each value's stack trace; values must be Throwables.
 */
package com.pelbemex.module.mine.center

import io.reactivex.rxjava3.functions.Consumer

class ThrowablePrinter<T : Any> : Consumer<T> {
    override fun accept(it: T) = (it as Throwable).printStackTrace()
}
