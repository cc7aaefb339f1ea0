/*
 * Carries whether a game is running and the mic user count.
 */
package com.pelbemex.service.entity

data class RoomTypeSwitchCheckResult(
    var gameRunning: Boolean = false,
    var micUserCount: Int = 0
)
