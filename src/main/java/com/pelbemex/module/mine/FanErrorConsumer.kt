/*
 * Treats every emission as a Throwable and prints its stack trace.
 */
package com.pelbemex.module.mine

import io.reactivex.rxjava3.functions.Consumer

class FanErrorConsumer<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
