package com.pelbemex.module.group.dialog

import consumers.Consumer2

class ErrorTracePrinter2<T> : Consumer2<T> {
    /**
     * Accepts only a Throwable; any other value fails the cast.
     */
    override fun accept(p1: T) {
        val t = p1 as Throwable
        t.printStackTrace()
    }
}
