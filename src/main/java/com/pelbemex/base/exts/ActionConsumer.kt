/*
 * Wraps a no-argument callback as an RxJava Consumer that ignores each value it receives.
 */
package com.pelbemex.base.exts

import io.reactivex.rxjava3.functions.Consumer

class ActionConsumer<T>(val action: () -> Unit) : Consumer<Any> {
    override fun accept(x: Any) {
        action()
    }
}
