/*
 * Prints the stack trace of each received error; a value that is not a Throwable fails the cast.
 */
package com.pelbemex.module.group.dialog.gift.moment

import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T> : Consumer<Any> {
    override fun accept(t: Any) {
        val e = t as Throwable
        e.printStackTrace()
    }
}
