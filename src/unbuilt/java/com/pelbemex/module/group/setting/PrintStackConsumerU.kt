package com.pelbemex.module.group.setting

import hb.e

class PrintStackConsumerU<T> : e<T> {
    /**
     * Unchecked cast: passing anything but a Throwable throws here.
     */
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
