package com.pelbemex.module.group.dialog

import hb.Consumer2

/**
 * Errors are printed only, never rethrown.
 */
class ErrorPrintConsumer2<T> : Consumer2<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
