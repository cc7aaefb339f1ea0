package com.pelbemex.module.group.dialog

import functions.Consumer2

// 打印错误堆栈
class ErrorStackConsumer<T> : Consumer2<T> {

    /**
     * t must be a Throwable, otherwise a ClassCastException is thrown.
     */
    override fun accept(t: T) {
        val error = t as Throwable
        error.printStackTrace()
    }

}
