package com.pelbemex.module.group.game.room

import com.pelbemex.base.exts.LogHelper
import kotlinx.coroutines.delay

// Logs when the same launch is still LOADED (no READY) after 60 seconds.
internal suspend fun readyTimeoutLogCoroutine(viewModel: GameRoomViewModel, state: GameRoomUiState) {
    delay(60000L)
    val current = viewModel.mutableState.value
    // A newer launch changes launchVersion, so this stale timer stays silent.
    if (current.launchVersion != state.launchVersion) return
    if (current.loadState == GameLoadState.LOADED) {
        LogHelper.logMessage(
            "Bytesun 游戏 READY 等待超时: gid=${current.gid} gameId=${current.gameInfo?.id} launchVersion=${current.launchVersion} timeoutMs=60000"
        )
    }
}
