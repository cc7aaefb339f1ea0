package com.pelbemex.module.group.dialog.game

import io.reactivex.rxjava3.functions.Consumer

/**
 * RxJava consumer that casts its value to Throwable and prints the stack trace; a value that is
 * not a Throwable throws ClassCastException.
 */
class ThrowableStackTraceConsumer<T : Any> : Consumer<T> {
    override fun accept(value: T) {
        (value as Throwable).printStackTrace()
    }
}
