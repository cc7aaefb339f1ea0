/*
 * Casts a stream error to Throwable first, then prints its stack trace.
 */
package com.pelbemex.module.mine.noble.dialog

class PrintErrorConsumer<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
