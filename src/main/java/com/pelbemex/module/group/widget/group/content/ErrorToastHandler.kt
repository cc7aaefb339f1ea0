/*
 * Shows the throwable's message as a toast when used as an error callback.
 */
package com.pelbemex.module.group.widget.group.content

import com.pelbemex.base.exts.showToast
import kotlin.jvm.functions.Function1

private object ErrorToastHandler : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        showToast(it.message)
    }
}
