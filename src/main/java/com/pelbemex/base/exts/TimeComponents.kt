/*
 * Immutable holder for day, hour, minute and second counts.
 */
package com.pelbemex.base.exts

data class TimeComponents(
    val days: Int,
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
)
