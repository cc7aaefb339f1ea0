/*
 * Rx error consumer that just prints the stack trace to standard error.
 */
package com.pelbemex.module.group.dialog.lottery

import io.reactivex.rxjava3.functions.Consumer

class ThrowablePrintConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
