package com.pelbemex.module.group.setting

import hb.e

class PrintStackConsumerG<T> : e<T> {
    /**
     * Unchecked cast: a non-Throwable argument fails with ClassCastException.
     */
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
