package com.pelbemex.module.mine

import hb.e

class ErrorPrintConsumerB<T> : e<T> {
    /**
     * Expects a Throwable. Any other value makes the cast throw ClassCastException.
     */
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
