/*
 * Prints the stack trace of each Throwable it receives; any other value fails the cast.
 */
package com.pelbemex.module.mine.edit

import io.reactivex.rxjava3.functions.Consumer

class EditErrorConsumer<T : Any> : Consumer<T> {
    override fun accept(t: T) { (t as Throwable).printStackTrace() }
}
