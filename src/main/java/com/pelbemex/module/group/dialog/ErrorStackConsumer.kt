/*
 * RxJava consumer that prints a stack trace; a non-Throwable value throws ClassCastException.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

// 打印错误堆栈
class ErrorStackConsumer<T : Any> : Consumer<T> {

    override fun accept(t: T) {
        val error = t as Throwable
        error.printStackTrace()
    }

}
