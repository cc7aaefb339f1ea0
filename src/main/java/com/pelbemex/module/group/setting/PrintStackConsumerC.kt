/*
 * Prints the stack trace of each item, which must be a Throwable.
 */
package com.pelbemex.module.group.setting

import io.reactivex.rxjava3.functions.Consumer

class PrintStackConsumerC<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
