package com.pelbemex.module.mine.setting

class ErrorLogConsumer6<T> : hb.e<T> {

    /**
     * Unchecked cast to Throwable; other value types throw instead of printing.
     */
    override fun accept(t: T) = (t as Throwable).printStackTrace()
}
