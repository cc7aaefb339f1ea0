/*
 * RxJava error consumer that prints each received throwable's stack trace.
 */
package com.pelbemex.module.chat

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer  : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
