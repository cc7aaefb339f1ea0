/*
 * Casts each received value to Throwable and prints its stack trace, so only Throwables may
 * arrive.
 */
package com.pelbemex.module.group.dialog.lottery

import io.reactivex.rxjava3.functions.Consumer

class DialogErrorPrinter<T : Any> : Consumer<T> {

    /**
     * 打印错误堆栈 - Consumer<Throwable>类型
     */
    override fun accept(error: T) {
        (error as Throwable).printStackTrace()
    }
}
