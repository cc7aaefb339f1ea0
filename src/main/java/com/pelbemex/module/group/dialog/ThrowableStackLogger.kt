/*
 * Prints the stack trace of each received value; anything that is not a Throwable fails the cast.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

class ThrowableStackLogger<T> : Consumer<Any> {
    override fun accept(t: Any) {
        (t as Throwable).printStackTrace()
    }
}
