/*
 * Adapts a Kotlin lambda into an RxJava 3 Throwable Consumer.
 */
package com.pelbemex.base.global

/**
 * 错误 Consumer
 */
internal class ErrorConsumer<T : Throwable>(private val action: (T) -> Unit) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) = action(t)
}
