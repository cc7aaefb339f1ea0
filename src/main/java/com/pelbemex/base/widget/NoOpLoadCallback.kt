/*
 * attachWithOutError passes this singleton to playSvga, avoiding a new lambda per call.
 */
package com.pelbemex.base.widget

/** 未使用参数的复用空回调，始终返回 false */
internal object NoOpLoadCallback : (Int, String) -> Boolean {
    override fun invoke(p1: Int, p2: String): Boolean = false
}
