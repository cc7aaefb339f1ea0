/*
 * Accepts and discards each value, which the cast requires to be Unit.
 */
package com.pelbemex.module.chat.dialog

import io.reactivex.rxjava3.functions.Consumer

class UnitConsumer<T : Any> : Consumer<T> {
    override fun accept(value: T) {
        val t = value as Unit
    }
}
