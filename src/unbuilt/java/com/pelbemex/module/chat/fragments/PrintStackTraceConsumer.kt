package com.pelbemex.module.chat.fragments

import rx.Consumer2

/**
 * Errors are only printed; nothing is shown to the user or passed on.
 */
class PrintStackTraceConsumer : Consumer2<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
