package com.pelbemex.module.group.dialog

import functions.Consumer2

class ThrowableStackLogger<T> : Consumer2 {
    /**
     * This only prints the stack trace. A non-Throwable argument fails the cast.
     */
    override fun accept(t: Any?) {
        (t as Throwable).printStackTrace()
    }
}
