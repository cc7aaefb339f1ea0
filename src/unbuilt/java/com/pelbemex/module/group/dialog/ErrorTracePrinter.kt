package com.pelbemex.module.group.dialog

import consumers.Consumer2

class ErrorTracePrinter<T> : Consumer2<T> {
    /**
     * p1 must be a Throwable, or the cast throws ClassCastException.
     */
    override fun accept(p1: T) {
        val t = p1 as Throwable
        t.printStackTrace()
    }
}
