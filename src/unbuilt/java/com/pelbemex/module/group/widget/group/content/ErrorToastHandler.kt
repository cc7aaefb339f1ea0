package com.pelbemex.module.group.widget.group.content

import com.pelbemex.base.exts.showToastText
import rc.BaseResultConsumer

private object ErrorToastHandler : BaseResultConsumer<Throwable> {
    /**
     * Shows the throwable's message as a toast; no stack trace is printed.
     */
    override fun invoke(it: Throwable) {
        showToastText(it.message)
    }
}
