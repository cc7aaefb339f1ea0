/*
 * One selectable duration row holding its minutes, the same span in milliseconds and a mutable
 * selected flag.
 */
package com.pelbemex.cache.widget

data class LocalTimeItem(
    val timeMinutes: Int,
    val timeMilliSecond: Long,
    var selected: Boolean = false
)
