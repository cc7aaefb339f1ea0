package com.pelbemex.module.mine.setting

class ErrorLogConsumer2<T> : hb.e<T> {

    /**
     * The cast is unchecked, so a non-Throwable value throws ClassCastException instead of
     * printing.
     */
    override fun accept(t: T) = (t as Throwable).printStackTrace()
}
