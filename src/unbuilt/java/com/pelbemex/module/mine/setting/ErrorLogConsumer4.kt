package com.pelbemex.module.mine.setting

class ErrorLogConsumer4<T> : hb.e<T> {

    /**
     * Assumes the value is a Throwable; anything else throws on the cast.
     */
    override fun accept(t: T) = (t as Throwable).printStackTrace()
}
