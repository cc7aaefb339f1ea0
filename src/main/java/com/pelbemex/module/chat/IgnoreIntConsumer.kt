/*
 * Int callback that discards its argument, for calls whose result is unneeded.
 */
package com.pelbemex.module.chat


object IgnoreIntConsumer: Function1<Int, Unit> {
    override fun invoke(p1: Int) {
    }
}
