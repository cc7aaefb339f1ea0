/*
 * Rx error consumer that only prints the throwable's stack trace to standard error.
 */
package com.pelbemex.module.group.dialog.lottery

import io.reactivex.rxjava3.functions.Consumer

class ErrorPrintConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
