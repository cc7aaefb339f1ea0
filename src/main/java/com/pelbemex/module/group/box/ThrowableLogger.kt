/*
 * An RxJava error consumer that only prints the stack trace of the throwable passed to it.
 */
package com.pelbemex.module.group.box

class ThrowableLogger<T> : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    @Override
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
