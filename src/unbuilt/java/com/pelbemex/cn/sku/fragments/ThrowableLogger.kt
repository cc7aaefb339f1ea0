package com.pelbemex.cn.sku.fragments

import consumer.Consumer2

/**
 * Error sink that only prints the stack trace. Nothing is shown to the user.
 */
class ThrowableLogger<T> : Consumer2<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
