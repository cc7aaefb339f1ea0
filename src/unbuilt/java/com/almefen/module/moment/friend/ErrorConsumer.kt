package com.almefen.module.moment.friend

import reactive.Consumer2

class ErrorConsumer<T> : Consumer2<T> {

    override fun accept(t: T) {
        // Non-Throwable input throws; the error is only printed, not surfaced.
        val e = t as Throwable
        e.printStackTrace()
    }
}
