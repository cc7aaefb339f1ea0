package com.pelbemex.module.group.game.room

/**
 * Whether the current user takes part in the room's game or only watches it; UNKNOWN until the
 * game has said.
 */
enum class GameSeatRole {
    UNKNOWN,
    PARTICIPANT,
    SPECTATOR
}
