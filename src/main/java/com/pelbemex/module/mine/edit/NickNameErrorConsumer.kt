/*
 * Prints the stack trace of each Throwable it receives; a value of any other type fails the cast.
 */
package com.pelbemex.module.mine.edit

import io.reactivex.rxjava3.functions.Consumer

class NickNameErrorConsumer<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
