package com.almefen.module.moment

import consumers.Consumer2

internal class ErrorLogConsumer<T> : Consumer2<T> {
    /**
     * p0 must be a Throwable, or the cast throws ClassCastException.
     */
    override fun accept(p0: T) {
        (p0 as Throwable).printStackTrace()
    }
}
