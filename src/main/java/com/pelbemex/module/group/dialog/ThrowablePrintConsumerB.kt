/*
 * Casts each item to Throwable and prints its stack trace.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

class ThrowablePrintConsumerB<T : Any> : Consumer<T> {
    override fun accept(
        t: T,
    ) = (t as Throwable).printStackTrace()
}
