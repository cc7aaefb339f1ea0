/*
 * An RxJava error consumer that casts its input to Throwable and prints the stack trace.
 */
package com.pelbemex.base.exts

import io.reactivex.rxjava3.functions.Consumer

class RxErrorHandler : Consumer<Any> {
    override fun accept(error: Any) {
        (error as Throwable).printStackTrace()
    }
}
