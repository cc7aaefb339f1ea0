package com.pelbemex.module.group.dialog.lottery

import functions.Consumer2

/**
 * Only prints the trace; no state changes and nothing is rethrown.
 */
class ThrowablePrintConsumer : Consumer2<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
