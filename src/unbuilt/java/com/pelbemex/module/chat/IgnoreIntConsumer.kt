package com.pelbemex.module.chat

import wb.l_2

/**
 * Discards its argument, for calls that require a completion callback.
 */
object IgnoreIntConsumer: l_2<Int, Unit> {
    override fun invoke(p1: Int) {
    }
}
