package com.pelbemex.base.exts

import functions.Consumer2

/**
 * Prints the stack trace of the received error and swallows it, so the stream's owner sees
 * nothing.
 */
class RxErrorHandler<T> : Consumer2 {
    override fun accept(error: Any?) {
        (error as Throwable).printStackTrace()
    }
}
