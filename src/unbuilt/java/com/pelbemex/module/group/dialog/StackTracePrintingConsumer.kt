package com.pelbemex.module.group.dialog

class StackTracePrintingConsumer<T> : hb.e<Throwable> {
    /**
     * Only prints the trace; nothing is rethrown or reported.
     */
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
