/*
 * Pairs an integer position with an optional entry of any type.
 */
package com.pelbemex.service.entity.local

data class PositionEntry<T>(
    val position: Int,
    val entry: T? = null
)
