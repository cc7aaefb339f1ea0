package com.pelbemex.module.group.setting

import hb.e

class PrintStackConsumerC<T> : e<T> {
    /**
     * Unchecked cast: any value that is not a Throwable throws ClassCastException.
     */
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
