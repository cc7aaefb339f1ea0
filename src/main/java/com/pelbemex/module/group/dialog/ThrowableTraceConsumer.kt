package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

/** RxJava consumer that prints the stack trace of an error. */
class ThrowableTraceConsumer<T : Any> : Consumer<T> {
    /**
     * A value that is not a Throwable fails the cast and throws ClassCastException.
     */
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
