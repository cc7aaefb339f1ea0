/*
 * RxJava consumer that casts what it receives to Throwable and prints its stack trace.
 */
package com.pelbemex.cn.sku

import io.reactivex.rxjava3.functions.Consumer

class ErrorLoggingConsumer<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
