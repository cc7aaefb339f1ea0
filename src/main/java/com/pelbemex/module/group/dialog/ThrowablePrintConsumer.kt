package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

/** RxJava consumer that prints the stack trace of an error. */
class ThrowablePrintConsumer<T : Any> : Consumer<T> {
    /**
     * The value must be a Throwable; anything else throws ClassCastException.
     */
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
