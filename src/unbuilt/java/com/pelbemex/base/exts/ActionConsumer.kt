package com.pelbemex.base.exts

import functions.Consumer2

/**
 * Runs the action once per emitted item; the item itself is ignored.
 */
class ActionConsumer<T>(val action: () -> Unit) : Consumer2 {
    override fun accept(x: Any?) {
        action()
    }
}
