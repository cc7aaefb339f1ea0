/*
 * An RxJava error consumer that prints the stack trace of each throwable it receives.
 */
package com.pelbemex.module.mine.noble

/**
 * 异常捕获
 */
internal class PrintStackTraceConsumer<T> : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
