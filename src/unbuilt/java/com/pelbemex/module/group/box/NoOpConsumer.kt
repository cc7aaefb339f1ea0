package com.pelbemex.module.group.box

import consumer.Consumer2

/**
 * Consumer that ignores the value it receives.
 */
class NoOpConsumer<T> : Consumer2<T> {
    /**
     * Accepts any value, including null, and does nothing with it.
     */
    override fun accept(t: T) {}
}
