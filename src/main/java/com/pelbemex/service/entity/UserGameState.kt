/*
 * Immutable pair of round id and state code, both defaulting to zero.
 */
package com.pelbemex.service.entity

data class UserGameState(
    val roundId: Long = 0,
    val state: Int = 0
) {
}
