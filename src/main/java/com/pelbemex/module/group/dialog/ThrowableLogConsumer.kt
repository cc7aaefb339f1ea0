/*
 * Prints an item's stack trace; any non-Throwable item throws ClassCastException.
 */
package com.pelbemex.module.group.dialog

class ThrowableLogConsumer<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
