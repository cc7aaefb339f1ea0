package com.pelbemex.module.group.dialog.lottery

import functions.Consumer2

/**
 * Error handler that only prints the stack trace and never rethrows.
 */
class ErrorPrintConsumer : Consumer2<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
