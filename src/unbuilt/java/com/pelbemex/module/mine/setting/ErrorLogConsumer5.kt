package com.pelbemex.module.mine.setting

class ErrorLogConsumer5<T> : hb.e<T> {

    /**
     * Unchecked cast; only a Throwable value can be printed.
     */
    override fun accept(t: T) = (t as Throwable).printStackTrace()
}
