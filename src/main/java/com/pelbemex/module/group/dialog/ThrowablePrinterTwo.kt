/*
 * Prints the stack trace of any throwable passed to this RxJava consumer.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

class ThrowablePrinterTwo : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
