package com.pelbemex.module.group.dialog

import functions.Consumer2

/**
 * Casts its argument to Throwable, so any other value throws ClassCastException.
 */
class ErrorPrintConsumer<T> : Consumer2<Any?> {
    override fun accept(t: Any?) {
        (t as Throwable).printStackTrace()
    }
}
