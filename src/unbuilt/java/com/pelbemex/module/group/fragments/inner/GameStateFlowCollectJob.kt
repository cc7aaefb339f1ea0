/*
 * Sends each game-room UI state to a new GameStateEmitter bound to this fragment.
 */
package com.pelbemex.module.group.fragments.inner

internal suspend fun RCVSFragment.GameStateFlowCollectJob() {
    gameRoomViewModel.uiState.collect(GameStateEmitter(this))
}
