package com.pelbemex.module.group.dialog.lottery

import io.reactivex.rxjava3.functions.Consumer

/**
 * The item is cast to Throwable. Any other type throws ClassCastException.
 */
class StackTracePrinter<T : Any> : Consumer<T> {

    /**
     * 错误输出消费者 - 将 RxJava3 订阅过程中的异常输出到控制台
     *
     * @param error 异常实例
     */
    override fun accept(error: T) {
        (error as Throwable).printStackTrace()
    }
}
