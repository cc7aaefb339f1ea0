package com.pelbemex.module.mine.edit

import io.reactivex.rxjava3.functions.Consumer

/**
 * 异常日志消费者（第四个）
 * 用于处理编辑页面相关的异常信息
 */
class ThrowableLogConsumerFour<T : Any> : Consumer<T> {
    /**
     * 执行操作
     *
     * @param t 异常对象
     */
    override fun accept(t: T) {
        // 打印异常堆栈信息
        (t as Throwable).printStackTrace()
    }
}
