package com.pelbemex.module.group.dialog

import rx.Consumer2

/**
 * Prints the stack trace only; the error does not propagate further.
 */
class ThrowablePrinterTwo : Consumer2<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
