package com.pelbemex.module.group.dialog

class ThrowablePrinter<T> : hb.e<Throwable> {

    /**
     * Prints to standard error only; the error is not rethrown.
     */
    override fun accept(error: Throwable) = error.printStackTrace()
}
