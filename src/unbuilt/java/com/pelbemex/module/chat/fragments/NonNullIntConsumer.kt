package com.pelbemex.module.chat.fragments

import rx.Consumer2

/**
 * Stateless shared instance for callers that need a Consumer2 of Int but no handling.
 */
internal object NonNullIntConsumer : Consumer2<Int> {
    // Ignores the value
    override fun accept(t: Int) {
    }
}
