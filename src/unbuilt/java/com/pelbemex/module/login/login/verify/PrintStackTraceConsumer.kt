package com.pelbemex.module.login.login.verify

import rxfunctions.Consumer2

class PrintStackTraceConsumer<T> : Consumer2<T> {
    /**
     * Only Throwable values are valid; anything else throws ClassCastException.
     */
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
