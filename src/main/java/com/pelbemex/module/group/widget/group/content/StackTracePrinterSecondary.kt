/*
 * Prints the throwable's stack trace when used as an error callback.
 */
package com.pelbemex.module.group.widget.group.content

import kotlin.jvm.functions.Function1

private object StackTracePrinterSecondary : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
