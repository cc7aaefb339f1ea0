package com.pelbemex.module.group.dialog

import functions.Consumer2

class ThrowableStackDumper<T> : Consumer2 {
    /**
     * The argument must be a Throwable. Only its stack trace is printed.
     */
    override fun accept(t: Any?) {
        (t as Throwable).printStackTrace()
    }
}
