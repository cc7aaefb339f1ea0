package com.pelbemex.module.mine.store

class StackTraceLogger2 : hb.e<Throwable> {
    override fun accept(throwable: Throwable) {
                // Only prints the stack trace. The error is neither rethrown nor passed on.
                throwable.printStackTrace()
            }
}
