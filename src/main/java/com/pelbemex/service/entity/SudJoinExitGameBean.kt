/*
 * Pairs a nullable list of players with the Long value millTs.
 */
package com.pelbemex.service.entity

data class SudJoinExitGameBean(
    val players: List<SudGamePlayers>?,
    val millTs: Long
)
