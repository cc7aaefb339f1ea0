package com.pelbemex.module.group.theme.custom

/**
 * Only prints the stack trace; a non-Throwable value throws ClassCastException.
 */
internal class PrintErrorConsumer4<T> : hb.e<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
