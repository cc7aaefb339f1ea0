/*
 * Prints the stack trace of each Throwable passed in as an RxJava consumer.
 */
package com.pelbemex.module.mine.store

import io.reactivex.rxjava3.functions.Consumer

class StackTraceLogger<T> : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
