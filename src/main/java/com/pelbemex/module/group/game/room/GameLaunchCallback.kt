/*
 * Acts as the one-argument function that a token request calls back with its outcome. It first
 * compares the version captured at creation against the view model's sessionSeq, and drops the
 * result if they differ, so a late response never changes state. A successful fetch then either
 * records an error or stores the refreshed info and calls start with its token.
 */
package com.pelbemex.module.group.game.room

import kotlinx.coroutines.flow.update
import com.pelbemex.service.entity.MelsaLorInfo

/**
 * Handles the result of a game token request: kind 0 receives the request failure,
 * any other kind receives the refreshed game info.
 */
internal class GameLaunchCallback(
    private val requestVersion: Long,
    private val viewModel: GameRoomViewModel,
    private val gameInfo: MelsaLorInfo,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // Any newer session makes this failure stale, so no error is shown.
                if (requestVersion != viewModel.sessionSeq) return
                viewModel.setError(GameRoomError.TOKEN_REQUEST_FAILED, gameInfo)
            }

            else -> {
                val latestGameInfo = result as MelsaLorInfo
                if (requestVersion != viewModel.sessionSeq) return
                // The id must match the game originally requested. On any rejection the error
                // carries that original gameInfo, not the fetched one.
                if (GameRoomViewModel.isPlayable(latestGameInfo) && latestGameInfo.id == gameInfo.id) {
                    // A null token and a blank one such as "  " both end up null here.
                    val gameToken = latestGameInfo.gameToken?.takeIf { it.isNotBlank() }
                    if (gameToken == null) {
                        viewModel.setError(GameRoomError.MISSING_PROTOCOL_FIELD, latestGameInfo)
                    } else {
                        // State receives cloneGameInfo's result instead of latestGameInfo itself,
                        // and is updated before start runs.
                        viewModel.mutableState.update {
                            it.copy(
                                gameInfo = GameRoomViewModel.cloneGameInfo(latestGameInfo)
                            )
                        }
                        viewModel.start(latestGameInfo, gameToken)
                    }
                } else {
                    viewModel.setError(GameRoomError.INVALID_GAME_INFO, gameInfo)
                }
            }
        }
    }
}
