package com.pelbemex.module.group.game.zego

import com.pelbemex.base.global.GlobalUserManager

/**
 * State of the Zego mini game opened from a room (Game777DialogFragment): which game is open and
 * for which game id the gold was last exchanged. The game spends the user's coins, so the coin
 * balance is refreshed after an exchange and when the game is closed.
 */
object ZegoGameManager {
    const val TAG = "ZegoGameManager"

    var currentGameName: String? = null
        private set
    var currentGameId: String? = null
        private set

    fun refreshMyGold(gameId: String?) {
        currentGameId = gameId
        GlobalUserManager.getInstance().refreshUserCoin()
    }

    fun releaseGame(gameName: String) {
        if (currentGameName == null || currentGameName == gameName) {
            currentGameName = null
        }
    }

    fun onGameClosed() {
        currentGameName = null
        currentGameId = null
        GlobalUserManager.getInstance().refreshUserCoin()
    }
}
