package com.pelbemex.module.chat.im.custom

import hb.e

/**
 * 错误打印
 */
class ErrorPrintConsumer<T> : e<T> {

    /**
     * Every item must be a Throwable, or the cast throws ClassCastException.
     */
    override fun accept(it: T) {
        (it as Throwable).printStackTrace()
    }
}
