/*
 * Event carrying only a single Long time value.
 */
package com.pelbemex.service.entity

data class SudGameSmokeCheckEvent(
    val time: Long,
)
