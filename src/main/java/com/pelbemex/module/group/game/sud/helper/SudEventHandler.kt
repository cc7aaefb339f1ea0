package com.pelbemex.module.group.game.sud.helper

import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.removeCachedValue
import com.pelbemex.base.utils.KvStore
import com.pelbemex.service.entity.SudGameAvatarPosition
import com.pelbemex.service.entity.SudGameAvatarPositionWithId
import org.json.JSONObject
import tech.sud.mgp.core.ISudFSMMG
import tech.sud.mgp.core.ISudFSMStateHandle

/**
 * Receives what the loaded Sud game reports and passes it on to SUDGameHelper's state and its
 * operation listener. Every request of the game is answered through its handle: the view size by
 * the listener, a new code after the server gave one, the rest at once.
 */
class SudEventHandler : ISudFSMMG {

    /** The last reported game state (0 idle, 1 loading, 2 playing), to tell a start from an end. */
    private var lastGameState = 0

    override fun onGameLog(str: String?) {
        LogHelper.logD("${SUDGameHelper.logTag} onGameLog $str")
    }

    /**
     * Stage 3 is the end of loading; a non-zero retCode means the load failed, which also ends it.
     */
    override fun onGameLoadingProgress(stage: Int, retCode: Int, progress: Int) {
        SUDGameHelper.loadState = progress
        val loading = retCode == 0 && stage != 3 && progress < 100
        SUDGameHelper.operationListener?.onLoadingChanged(loading)
    }

    override fun onGameStarted() {
        SUDGameHelper.isGameRunning = true
        SUDGameHelper.operationListener?.onLoadingChanged(false)
    }

    override fun onGameDestroyed() {
        SUDGameHelper.isGameRunning = false
        lastGameState = 0
        SUDGameHelper.avatarPositions.clear()
        SUDGameHelper.operationListener?.onGameExit()
    }

    /**
     * The game's code ran out: the cached config is dropped, a new code is fetched and handed to
     * the game; a failed fetch is reported back as a failure.
     */
    override fun onExpireCode(handle: ISudFSMStateHandle, dataJson: String?) {
        removeCachedValue(SudGameRoundHolder.KEY_GAME_CONFIG)
        SudGameRoundHolder.fetchGameConfig({ config ->
            val sudCode = config.sudCode
            if (sudCode == null || !SudGameRoundHolder.isCodeValid(sudCode)) {
                handle.failure(answer(-1, "no valid code"))
                return@fetchGameConfig
            }
            KvStore.encode(SudGameRoundHolder.KEY_GAME_CONFIG, config)
            SUDGameHelper.sudGroupId = sudCode.code
            SUDGameHelper.sudInstance?.updateCode(sudCode.code, null)
            handle.success(answer(0, "success"))
        }, onError = {
            handle.failure(answer(-1, it.message ?: "request failed"))
        })
    }

    /**
     * The game view size is measured by the page that shows the game; without one the request
     * fails.
     */
    override fun onGetGameViewInfo(handle: ISudFSMStateHandle, dataJson: String?) {
        val listener = SUDGameHelper.operationListener
        if (listener == null) {
            handle.failure(answer(-1, "no game page"))
            return
        }
        listener.onFsmStateChanged(handle)
    }

    override fun onGameStateChange(handle: ISudFSMStateHandle, state: String?, dataJson: String?) {
        val listener = SUDGameHelper.operationListener
        val data = parse(dataJson)
        when (state) {
            STATE_GAME -> {
                val gameState = data.optInt("gameState", 0)
                if (gameState == 2 && lastGameState != 2) {
                    listener?.onGameStart()
                } else if (gameState != 2 && lastGameState == 2) {
                    listener?.onGameEnd()
                }
                lastGameState = gameState
            }
            STATE_SETTLE -> listener?.onGameClose()
            STATE_SETTLE_AGAIN -> listener?.onGameRestart()
            STATE_SETTLE_CLOSE -> listener?.onGameReset()
            STATE_BG_MUSIC -> listener?.onMusicStateChange(data.optBoolean("state"))
            STATE_ICON_POSITION -> {
                // {"uid":"123","position":{"x":0,"y":0}}; seats without a uid are skipped.
                val uid = data.optString("uid")
                val position = data.optJSONObject("position")
                if (uid.isNotEmpty() && position != null) {
                    val item = SudGameAvatarPositionWithId(
                        uid,
                        SudGameAvatarPosition(position.optDouble("x", 0.0), position.optDouble("y", 0.0))
                    )
                    SUDGameHelper.avatarPositions[uid] = item
                    listener?.onLudoAvatarPositionCallback(item)
                }
            }
        }
        handle.success(answer(0, "success"))
    }

    override fun onPlayerStateChange(handle: ISudFSMStateHandle, userId: String?, state: String?, dataJson: String?) {
        LogHelper.logD("${SUDGameHelper.logTag} onPlayerStateChange userId=$userId state=$state data=$dataJson")
        handle.success(answer(0, "success"))
    }

    private fun parse(dataJson: String?): JSONObject =
        try {
            JSONObject(dataJson ?: "{}")
        } catch (e: Exception) {
            JSONObject()
        }

    private fun answer(code: Int, message: String): String =
        JSONObject().apply {
            put("ret_code", code)
            put("ret_msg", message)
        }.toString()

    companion object {
        private const val STATE_GAME = "mg_common_game_state"
        private const val STATE_SETTLE = "mg_common_game_settle"
        private const val STATE_SETTLE_AGAIN = "mg_common_self_click_game_settle_again_btn"
        private const val STATE_SETTLE_CLOSE = "mg_common_self_click_game_settle_close_btn"
        private const val STATE_BG_MUSIC = "mg_common_game_bg_music_state"
        private const val STATE_ICON_POSITION = "mg_common_game_player_icon_position"
    }
}
