/*
 * Immutable snapshot of a game room screen. Its defaults describe a room with nothing loaded, no
 * error, no occupied seats and an unknown seat role.
 */
package com.pelbemex.module.group.game.room

import com.pelbemex.service.entity.MelsaLorInfo

data class GameRoomUiState(
    val gid: Long = 0L,
    val gameInfo: MelsaLorInfo? = null,
    val loadState: GameLoadState = GameLoadState.IDLE,
    val error: GameRoomError? = null,
    val launchVersion: Long = 0L,
    val gameRole: Int = 0,
    val participationState: GameSeatRole = GameSeatRole.UNKNOWN,
    val occupiedGameSeatCount: Int = 0,
    val occupiedGameSeats: Map<Int, String> = emptyMap(),
    val isCurrentUserGameHost: Boolean = false,
    val gameSeatCapacity: Int = 0,
    val voiceSeatPromptRevision: Long = 0L
) {
    /**
     * True when the role value is 10 or the explicit host flag is set.
     */
    val isGameHost: Boolean
        get() = gameRole == 10 || isCurrentUserGameHost

    /**
     * Values that don't parse as Long are dropped and duplicates collapse, in map order;
     * {1:"7",2:"x",3:"7"} gives [7].
     */
    val occupiedGameSeatIds: LinkedHashSet<Long>
        get() = occupiedGameSeats.values.mapNotNullTo(linkedSetOf()) { it.toLongOrNull() }
}
