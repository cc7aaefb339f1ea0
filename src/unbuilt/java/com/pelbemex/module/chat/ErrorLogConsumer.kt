package com.pelbemex.module.chat

import hb.e

class ErrorLogConsumer  : e<Throwable> {
    /**
     * Only prints the stack trace; the error is not rethrown.
     */
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
