/*
 * Shared callback for onAttachedToWindow's playSvga request; it ignores both arguments and returns
 * false.
 */
package com.pelbemex.base.widget

internal object NoOpRefreshCallback : (Int, String) -> Boolean {
    override fun invoke(p1: Int, p2: String): Boolean = false
}
