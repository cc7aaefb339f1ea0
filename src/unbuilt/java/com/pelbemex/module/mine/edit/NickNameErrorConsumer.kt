package com.pelbemex.module.mine.edit

import functions.Consumer2

class NickNameErrorConsumer<T> : Consumer2<T> {
    /**
     * Only logs the stack trace; the error is not rethrown.
     */
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
