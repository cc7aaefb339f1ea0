package com.pelbemex.module.group.setting

import hb.e

class PrintStackConsumerK<T> : e<T> {
    /**
     * Unchecked cast: a non-Throwable value throws ClassCastException.
     */
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
