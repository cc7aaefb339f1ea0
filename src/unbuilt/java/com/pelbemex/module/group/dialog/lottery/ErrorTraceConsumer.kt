package com.pelbemex.module.group.dialog.lottery

import functions.Consumer2

/**
 * Prints the trace and nothing else, so the stream's error ends here.
 */
class ErrorTraceConsumer : Consumer2<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
