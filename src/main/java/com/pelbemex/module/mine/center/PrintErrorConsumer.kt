/*
 * Prints a received error's stack trace; a non-Throwable argument makes the cast throw.
 */
package com.pelbemex.module.mine.center

import io.reactivex.rxjava3.functions.Consumer

/**
 * 打印错误
 */
class PrintErrorConsumer : Consumer<Any> {

    override fun accept(it: Any) {
        (it as Throwable).printStackTrace()
    }
}
