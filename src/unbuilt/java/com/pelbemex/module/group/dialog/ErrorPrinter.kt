package com.pelbemex.module.group.dialog

import rx.Consumer2

class ErrorPrinter<T> : Consumer2<T> {
    override fun accept(t: T) {
        // A value that is not a Throwable throws ClassCastException here.
        val error = t as Throwable
        error.printStackTrace()
    }
}
