package com.pelbemex.module.group.box

import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer that ignores the value it receives.
 */
class NoOpConsumer<T : Any> : Consumer<T> {
    /**
     * Accepts any value, including null, and does nothing with it.
     */
    override fun accept(t: T) {}
}
