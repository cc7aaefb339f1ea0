package com.pelbemex.module.mine.store

class ErrorStackTraceLogger : hb.e<Throwable> {
    override fun accept(throwable: Throwable) {
                // Only prints the stack trace. The error is neither rethrown nor passed on.
                throwable.printStackTrace()
            }
}
