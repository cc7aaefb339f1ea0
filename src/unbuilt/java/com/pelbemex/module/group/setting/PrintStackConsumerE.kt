package com.pelbemex.module.group.setting

import hb.e

class PrintStackConsumerE<T> : e<T> {
    /**
     * Unchecked cast: a value that is not a Throwable throws here.
     */
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
