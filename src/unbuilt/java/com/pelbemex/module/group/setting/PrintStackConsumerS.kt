package com.pelbemex.module.group.setting

import hb.e

class PrintStackConsumerS<T> : e<T> {
    /**
     * Unchecked cast: a non-Throwable argument fails with ClassCastException.
     */
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
