package com.pelbemex.module.group.dialog

import functions.Consumer2

class ThrowableStackPrinter<T> : Consumer2 {
    /**
     * The argument must be a Throwable, or the cast throws ClassCastException.
     */
    override fun accept(t: Any?) {
        (t as Throwable).printStackTrace()
    }
}
