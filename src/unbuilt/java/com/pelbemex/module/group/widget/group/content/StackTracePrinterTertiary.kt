package com.pelbemex.module.group.widget.group.content

import rc.BaseResultConsumer

private object StackTracePrinterTertiary : BaseResultConsumer<Throwable> {
    /**
     * Only prints the stack trace; the error is neither rethrown nor shown.
     */
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
