/*
 * An Rx consumer that casts each received value to Throwable and prints its stack trace.
 */
package com.pelbemex.module.group.mic_seat_setting

import io.reactivex.rxjava3.functions.Consumer

class ErrorPrintConsumer<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        val throwable = t as Throwable
        throwable.printStackTrace()
    }
}
