/*
 * An RxJava error consumer that prints the stack trace of the throwable it receives and does
 * nothing more.
 */
package com.pelbemex.module.group.box

class StackTracePrinter<T> : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    @Override
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
