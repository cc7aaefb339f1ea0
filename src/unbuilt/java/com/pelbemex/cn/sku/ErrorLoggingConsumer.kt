package com.pelbemex.cn.sku

import hb.e

/**
 * Expects a Throwable; any other value makes the cast throw ClassCastException.
 */
class ErrorLoggingConsumer<T> : e<T> {
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
