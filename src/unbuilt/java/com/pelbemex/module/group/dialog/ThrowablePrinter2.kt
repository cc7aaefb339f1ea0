package com.pelbemex.module.group.dialog

import rx.Consumer2

/**
 * Error handler that only prints the stack trace; nothing is rethrown.
 */
class ThrowablePrinter2 : Consumer2<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
