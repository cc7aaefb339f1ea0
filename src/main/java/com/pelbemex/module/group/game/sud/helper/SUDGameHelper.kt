/*
 * Loads, runs and tears down one SUD mini-game inside a group room, keeping all state in this
 * singleton: the loaded instance, the loaded and running flags, the room group id and a weak
 * context. startGame first gets a group id, from the KvStore-cached GameConfig or from
 * SudGameRoundHolder.fetchGameConfig, and then loadGame builds the instance with SudMGP.loadMG and
 * hands its view to operationListener. exitWithConfirm reads the game and player state to decide
 * whether to quit at once or ask first, and it reports the exit to SudGameRoundHolder. destroyGame
 * gives up the seat before it releases the instance, and getContext stays null until startGame has
 * stored a context.
 */
package com.pelbemex.module.group.game.sud.helper

import com.pelbemex.base.dialog.TipsDialogBuilder

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.dialog.AppActionListener
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.group.StringRes
import com.pelbemex.module.group.game.sud.listener.SUDGameOperationListener
import com.pelbemex.service.entity.GameConfig
import com.pelbemex.service.entity.SudGameAvatarPositionWithId
import com.talsavel.languages.LanguageUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject
import tech.sud.mgp.core.ISudFSMStateHandle
import tech.sud.mgp.core.ISudFSTAPP
import tech.sud.mgp.core.SudMGP
import com.blankj.utilcode.util.SizeUtils

object SUDGameHelper {

    val logTag = SUDGameHelper::class.java.simpleName

    // Game state
    var sudInstance: ISudFSTAPP? = null
    /**
     * isGameLoaded becomes true only in loadGame, once the instance exposes a view; destroyGame
     * clears all three fields.
     */
    var isGameLoaded = false
    var isGameRunning = false
    var loadState = 0

    // Context
    var activityRef: WeakReference<Context>? = null
    /**
     * Empty until a GameConfig supplies a group id; while it is empty, startGame goes through the
     * config step first.
     */
    var sudGroupId: String = ""

    // Game data
    var avatarPositions = ConcurrentHashMap<String, SudGameAvatarPositionWithId>()

    // Listeners
    var operationListener: SUDGameOperationListener? = null

    // Event handler
    var eventHandler: SudEventHandler? = null


    /**
     * Sends {"isOpen": …} as app_common_open_sound to the game and mirrors it to the listener; the
     * listener is told even when no instance is loaded, and errors are printed and swallowed.
     */
    fun notifySoundOpen(isOpen: Boolean) {
        try {
            val optionJson = JSONObject().apply {
                put("isOpen", isOpen)
            }
            sudInstance?.notifyStateChange("app_common_open_sound", optionJson.toString(), null)
            operationListener?.onMusicStateChange(isOpen)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The context is stored only on the path where the group id is still empty, so a later call
     * after a group id exists keeps using the earlier stored context.
     */
    fun startGame(context: Context?, gameId: Long) {
        // 需要先获取游戏配置和 roomGroupId

        if (sudGroupId.isEmpty()) {
            this.activityRef = WeakReference<Context>(context)
            context?.let {
                val callback = GameConfigCallback(it) { groupId ->
                    this.sudGroupId = groupId
                    loadGame(gameId)
                }
                // With a cached config the callback runs at once on this thread; otherwise the
                // load waits for the fetch to call back.
                val cached =
                    KvStore.decodeParcelable("cache_zego_game_config", GameConfig::class.java)
                if (cached == null) {
                    SudGameRoundHolder.fetchGameConfig(callback)
                } else {
                    callback.invoke(cached)
                }
            }
        } else {
            loadGame(gameId)
        }
    }


    /**
     * Returns without loading if the group id is still empty (starting a fetch handled by
     * ConfigFailureHandler) or if the context is gone; the stored context must be an Activity
     * because it is cast for loadMG.
     */
    fun loadGame(gameId: Long) {
        if (sudGroupId.isEmpty()) {
            SudGameRoundHolder.fetchGameConfig(ConfigFailureHandler)
            return
        }
        val context = getContext() ?: return

        // A new handler is made for each load and passed to loadMG as its event listener.
        eventHandler = SudEventHandler()

        val userId = UserUtils.getCurrentUserId().toString()
        val appId = SudGameRoundHolder.appId
        val sudGroupId = this.sudGroupId

        SudMGP.getCfg().setShowLoadingGameBg(false)

        // Maps the app language to a game locale, e.g. "ar" gives "ar-SA"; any other language, or
        // no context, falls back to "en-US".
        val localeStr = when (getContext()?.let { LanguageUtils.getLocale(it) }?.language) {
            "zh" -> "zh-CN"
            "en" -> "en-US"
            "ar" -> "ar-SA"
            "es" -> "es-ES"
            "tr" -> "tr-TR"
            else -> "en-US"
        }
        val instance = SudMGP.loadMG(
            context as Activity, userId, appId, sudGroupId, gameId, localeStr, eventHandler
        )
        sudInstance = instance
        val gameView = instance?.gameView
        if (gameView != null) {
            isGameLoaded = true
            operationListener?.onGameViewCreated(gameView)
        }

        LogHelper.logD("$logTag loadMG userId=$userId sudGroupId=$appId gameId=$gameId")
    }

    fun isGameActive(): Boolean {
        return isGameLoaded || isGameRunning
    }

    fun exitWithConfirm(
        onQuit: () -> Unit,
        onContinue: () -> Unit
    ) {
        // Playing means confirm only if the current user is playing; not playing with no active
        // round means quit at once; not playing with an active round means always confirm.
        val shouldConfirm = if (isGamePlaying() || !SudGameRoundHolder.isRoundActive()) {
            isGamePlaying() && isPlayerPlaying(UserUtils.getCurrentUserId().toString())
        } else {
            true
        }
        if (!shouldConfirm) {
            onQuit()
            return
        }
        // While playing, onQuit runs only after exitGame confirms; otherwise the exit is reported
        // with playEnd=false and onQuit runs straight away.
        showLeaveGameDialog(onQuit = {
            if (isGamePlaying()) {
                SudGameRoundHolder.exitGame(getContext(), onFailed = {}, onConfirmed = {
                    onQuit()
                })
                return@showLeaveGameDialog
            } else {
                SudGameRoundHolder.notifyExit(playEnd = false, context = getContext())
            }
            onQuit()
        }, onContinue = onContinue)
    }


    /**
     * Leaving the seat comes first because it needs the live instance, which destroyMG and the
     * null assignment remove.
     */
    fun destroyGame() {
        leaveSeatIfIn()
        sudInstance?.destroyMG()
        isGameLoaded = false
        isGameRunning = false
        loadState = 0
        sudInstance = null
    }

    fun leaveSeatIfIn() {
        // Any failure, including a missing state or a missing isIn field, counts as not seated, so
        // no leave message is sent.
        val isIn = try {
            val stateJson = sudInstance?.getPlayerState(
                UserUtils.getCurrentUserId().toString(), "mg_common_player_in"
            )
            val json = JSONObject(stateJson)
            json.has("isIn") && json.getBoolean("isIn")
        } catch (e: Exception) {
            false
        }
        if (isIn) {
            try {
                val optionJson = JSONObject().apply {
                    put("isIn", false)
                    put("seatIndex", -1)
                    put("isSeatRandom", true)
                    put("teamId", 1)
                }
                sudInstance?.notifyStateChange("app_common_self_in", optionJson.toString(), null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Replies to the game's view-info request with the view size and a game rect inset by 10dp on
     * the left and the right and 0 on the top and the bottom.
     */
    fun notifyGameViewInfo(handle: ISudFSMStateHandle?, width: Int, height: Int) {
        try {
            val resultJson = JSONObject().apply {
                put("ret_code", 0)
                put("ret_msg", "success")
                put("view_size", JSONObject().apply {
                    put("width", width)
                    put("height", height)
                })
                put("view_game_rect", JSONObject().apply {
                    put("left", SizeUtils.dp2px(10.0f))
                    put("top", 0)
                    put("right", SizeUtils.dp2px(10.0f))
                    put("bottom", 0)
                })
            }
            handle?.success(resultJson.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // Helper methods
    fun getContext(): Context? = activityRef?.get()

    /** The Sud room the game is loaded in; empty before the config gave one. */
    fun currentRoomId(): String = sudGroupId


    /**
     * Returns true only when the state JSON has gameState equal to 2; a null, empty or unparseable
     * state gives false.
     */
    fun isGamePlaying(): Boolean {
        return try {
            val data = sudInstance?.getGameState("mg_common_game_state")
            if (!data.isNullOrEmpty()) {
                val json = JSONObject(data)
                val gameState = json.optInt("gameState", 0)
                gameState == 2
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * optBoolean defaults to false, so a missing isPlaying field means not playing.
     */
    private fun isPlayerPlaying(uid: String): Boolean {
        return try {
            val playerState = sudInstance?.getPlayerState(uid, "mg_common_player_playing")
            if (!playerState.isNullOrEmpty()) {
                JSONObject(playerState).optBoolean("isPlaying")
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    private fun showLeaveGameDialog(
        onQuit: () -> Unit, onContinue: () -> Unit

    ) {

        // The message is chosen from the game state at the moment the dialog opens.
        val tel = if (isGamePlaying()) StringRes.str_sud_app_gaming_exit_tips else StringRes.str_sud_app_preparing_exit_tips

        // The dialog attaches to the current top activity, not to activityRef.
        val context = ActivityUtils.getTopActivity()


        val message = getStringRes(tel)
        val quitText = StringRes.str_app_group_exit
        val continueText = StringRes.str_app_continue_game

        val buttons = ArrayList<DialogButton>()
        // A button is added only when its string resource is not -1.
        if (quitText != -1) {
            buttons.add(DialogButton(context, quitText, object : AppActionListener {
                override fun onClick(dialog: QMUIDialog, index: Int) {
                    dialog.cancel()
                    onQuit.invoke()
                }
            }))
        }
        if (continueText != -1) {
            val continueButton = DialogButton(context, continueText, object : AppActionListener {
                override fun onClick(dialog: QMUIDialog, index: Int) {
                    dialog.cancel()
                    onContinue.invoke()
                }
            })
            continueButton.highlighted = true
            continueButton.style = 0
            buttons.add(continueButton)
        }
        // Liveness is checked before building and again just before show.
        if (context != null && !isContextDead(context)) {
            val builder = TipsDialogBuilder(context)
            builder.titleRes = -1
            builder.content = message
            builder.contentRes = -1
            builder.title = null
            builder.cancelable = true
            builder.canceledOnTouchOutside = true
            builder.onDismiss = null
            for (button in buttons) {
                builder.addAction(button)
            }
            if (!isContextDead(context)) {
                builder.show()
            }
        }
    }
}
