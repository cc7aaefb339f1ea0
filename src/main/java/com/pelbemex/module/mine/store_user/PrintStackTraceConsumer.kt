/*
 * Error callback for the store tab click stream: it casts the received value to Throwable and
 * prints its stack trace.
 */
package com.pelbemex.module.mine.store_user

import io.reactivex.rxjava3.functions.Consumer

class PrintStackTraceConsumer : Consumer<Any> {

    override fun accept(t: Any) {
        val throwable = t as Throwable
        throwable.printStackTrace()
    }
}
