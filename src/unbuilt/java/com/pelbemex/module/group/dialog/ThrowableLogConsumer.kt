package com.pelbemex.module.group.dialog

/**
 * Casts each value to Throwable, so any other type throws ClassCastException.
 */
class ThrowableLogConsumer<T> : hb.e<T> {
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
