/*
 * A Consumer for Int values that discards every value it receives.
 */
package com.pelbemex.module.chat.fragments

import io.reactivex.rxjava3.functions.Consumer

internal object NonNullIntConsumer : Consumer<Int> {
    // Ignores the value
    override fun accept(t: Int) {
    }
}
