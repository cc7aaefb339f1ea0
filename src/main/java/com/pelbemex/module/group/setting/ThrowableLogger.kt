/*
 * Prints each received value's stack trace; a non-Throwable value makes the cast throw.
 */
package com.pelbemex.module.group.setting

import io.reactivex.rxjava3.functions.Consumer

class ThrowableLogger<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
