/*
 * Carries a single time value for a game-playing event.
 */
package com.pelbemex.service.entity

data class SudGamePlayingEvent(
    val time:Long)
