package com.pelbemex.module.chat

import kotlin.jvm.functions.Function1

/**
 * Discards its argument, for calls that require a completion callback.
 */
object IgnoreIntConsumer: Function1<Int, Unit> {
    override fun invoke(p1: Int) {
    }
}
