/*
 * Reads the current game room UI state; the receiver must be a RoomActivity or the cast throws.
 */
package com.pelbemex.module.group

import com.pelbemex.module.group.game.room.GameRoomUiState

internal class RoomActivityGameStateGetter(
    private val receiver: Any,
) : () -> GameRoomUiState {
    override fun invoke(): GameRoomUiState = (receiver as RoomActivity).gameRoomViewModel.uiState.value
}
