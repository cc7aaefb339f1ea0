package com.pelbemex.module.group.game.sud.listener

import android.view.View
import com.pelbemex.service.entity.SudGameAvatarPositionWithId
import tech.sud.mgp.core.ISudFSMStateHandle

/**
 * Callbacks the SUD game layer raises to its host; the game id may be null.
 */
interface SUDGameOperationListener {

    fun onFsmStateChanged(state: ISudFSMStateHandle)

    fun onGameIdChanged(gameId: String?)

    fun onLoadingChanged(isLoading: Boolean)

    fun onGameStart()

    fun onGameEnd()

    fun onGameReset()

    fun onGameRestart()

    fun onGameExit()

    fun onGameClose()

    fun onLudoAvatarPositionCallback(avatarPositionWithID: SudGameAvatarPositionWithId)

    fun onGameViewCreated(view: View)

    fun onGameHelpClick()

    fun onMusicStateChange(isOpen: Boolean)
}
