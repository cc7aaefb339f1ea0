/*
 * Error consumer for RxJava subscriptions that prints each throwable's stack trace.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

class ThrowablePrinter2 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
