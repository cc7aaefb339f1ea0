/*
 * Sends every banner-list emission to a GameFruitDialogCollector for gameId, suspending until the
 * flow ends or the coroutine is cancelled.
 */
package com.pelbemex.module.group

suspend fun RoomActivity.RoomRouteBannerCollectorCoroutine(gameId: Int) {
    gameViewModel.bannersFlow.collect(GameFruitDialogCollector(this, gameId))
}
