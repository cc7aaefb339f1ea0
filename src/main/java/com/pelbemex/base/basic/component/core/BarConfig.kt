package com.pelbemex.base.basic.component.core

/**
 * Both default to true, so a new activity requests light bars.
 */
data class BarConfig(
    val lightStatusBar: Boolean = true,
    val lightNavBar: Boolean = true
)
