package com.pelbemex.module.group.dialog

import consumers.Consumer2

class ErrorTracePrinter3<T> : Consumer2<T> {
    /**
     * The cast fails unless the consumed value is a Throwable.
     */
    override fun accept(p1: T) {
        val t = p1 as Throwable
        t.printStackTrace()
    }
}
