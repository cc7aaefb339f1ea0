package com.pelbemex.module.mine.store

import rx.Consumer

class ErrorLogger<T> : Consumer<Throwable> {

    /**
     * Only prints the stack trace; the error goes no further.
     */
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
