/*
 * An error Consumer that only prints each received Throwable's stack trace.
 */
package com.pelbemex.module.chat.fragments

import io.reactivex.rxjava3.functions.Consumer

class PrintStackTraceConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
