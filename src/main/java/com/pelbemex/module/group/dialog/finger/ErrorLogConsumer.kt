/*
 * Rx error consumer that prints each throwable's stack trace and does not rethrow it.
 */
package com.pelbemex.module.group.dialog.finger

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
