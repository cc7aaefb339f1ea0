/*
 * Rx consumer that casts each received item to Throwable and prints its stack trace.
 */
package com.pelbemex.module.chat.im.custom

import io.reactivex.rxjava3.functions.Consumer

/**
 * 错误打印
 */
class ErrorPrintConsumer<T : Any> : Consumer<T> {

    override fun accept(it: T) {
        (it as Throwable).printStackTrace()
    }
}
