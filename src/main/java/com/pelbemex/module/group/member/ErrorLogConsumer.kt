/*
 * Rx error consumer that only prints the throwable's stack trace.
 */
package com.pelbemex.module.group.member

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
