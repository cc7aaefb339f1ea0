package com.pelbemex.module.group.dialog

import rxfunctions.Consumer2

/**
 * Casts its argument to Throwable, so any other value throws ClassCastException.
 */
class ErrorLogConsumer<T> : Consumer2<T> {
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
