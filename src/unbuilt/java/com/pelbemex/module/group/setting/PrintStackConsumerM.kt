package com.pelbemex.module.group.setting

import hb.e

class PrintStackConsumerM<T> : e<T> {
    /**
     * Unchecked cast: anything other than a Throwable throws here.
     */
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
