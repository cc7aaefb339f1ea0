package com.pelbemex.module.group.theme.custom

/**
 * Casts the value to Throwable, so it only fits error streams.
 */
internal class PrintErrorConsumer3<T> : hb.e<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
