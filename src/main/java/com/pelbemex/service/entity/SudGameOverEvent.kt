/*
 * Carries a single time value for a game-over event.
 */
package com.pelbemex.service.entity

data class SudGameOverEvent(
    val time:Long)
