package com.pelbemex.module.group.game.sud.helper

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import api.GameApi
import app.listener.getCurrentGroupId
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.putCachedValue
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.group.R
import com.pelbemex.module.group.game.sud.ui.SudPlatformGameSetDialogFragment
import com.pelbemex.service.entity.GameConfig
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.MatchModel
import com.pelbemex.service.entity.SudBetInfo
import com.pelbemex.service.entity.SUDCode
import com.pelbemex.service.entity.SudGameOptions
import com.pelbemex.service.entity.SudGamePlayers
import com.pelbemex.service.entity.SudPlatformGameRound
import com.pelbemex.service.entity.transformResponse
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject

/**
 * State of the room's Sud platform game: the current round, the chosen game and its options, the
 * user's last stake and the player slots the prepare panel shows. Rounds, options and switches
 * arrive as room messages (see RCGameFragment); the views read them from here.
 */
object SudGameRoundHolder {

    /** Ludo is the only game whose mode, piece count and magic props can be set. */
    private const val LUDO_GAME_ID = "1468180338417074177"
    private const val KEY_LAST_BET = "cache_app_ludo_last_bet"
    private const val DEFAULT_BET = 100
    private const val DEFAULT_SEAT_COUNT = 4

    /** The stakes a bet on a player can take, as the stake panel offers them. */
    private val BET_OPTIONS = intArrayOf(100, 500, 1000, 5000)

    /** Where the last Sud game config (the user's game code) is kept between starts. */
    const val KEY_GAME_CONFIG = "cache_zego_game_config"

    private var round: SudPlatformGameRound? = null
    private var options: SudGameOptions? = null
    private var gameIdValue: String = ""

    var gameName: String = ""

    /**
     * Rounds waiting for the game page; dropped whenever the game is reset.
     */
    val pendingRounds = ArrayList<SudPlatformGameRound>()

    /**
     * Display slots, slot 0 holding seat 1. The slot objects are kept and only their contents
     * change, so a selection made on a slot survives a reload.
     */
    val players: MutableList<SudGamePlayers> = ArrayList()

    /**
     * The stake last chosen; read from the cache the first time, 100 when none was saved.
     */
    var lastBet: Int = 0
        get() {
            if (field == 0) {
                field = KvStore.mmkv?.decodeInt(KEY_LAST_BET, DEFAULT_BET) ?: DEFAULT_BET
            }
            return field
        }

    @get:JvmName("currentRoundOrNull")
    val currentRound: SudPlatformGameRound?
        get() = round

    fun getCurrentRound(): SudPlatformGameRound? = round

    fun setCurrentRound(value: SudPlatformGameRound?) {
        round = value
        if (value != null) {
            gameIdValue = value.gameId
            options = value.gameOptions
        }
    }

    fun gameRoundId(): Long = round?.gameRoundId ?: 0L

    /** A round counts as active while it is preparing or playing. */
    fun isRoundActive(): Boolean {
        val current = round ?: return false
        return current.isPreparing() || current.isGamePlaying()
    }

    /** Drops the finished round and empties the player slots. */
    fun clearRound() {
        round = null
        players.forEach { it.clear() }
    }

    /** Forgets everything when the game page goes away. */
    fun clearState() {
        round = null
        options = null
        gameIdValue = ""
        gameName = ""
        players.clear()
        pendingRounds.clear()
    }

    val gameId: String
        get() = gameIdValue

    val currentId: String
        get() = gameIdValue

    fun getCurGameId(): String = gameIdValue

    fun setGameId(id: String) {
        gameIdValue = id
    }

    fun getGameOptions(): SudGameOptions? = options

    fun setGameOptions(value: SudGameOptions?) {
        options = value
    }

    /** Options the bet and setting panels start from: the room's, else the current round's. */
    val defaultBetOptions: SudGameOptions?
        get() = options ?: round?.gameOptions

    fun setBet(bet: Int) {
        lastBet = bet
        options?.bet = bet
    }

    fun isModeEnabled(): Boolean = gameIdValue == LUDO_GAME_ID

    /**
     * The settings line the game panel shows: for a game with modes the mode (1 classic,
     * 2 quick), the piece count and whether magic props are on (2) or off, then the stake.
     */
    fun getSettingText(mode: Int, magic: Int, token: Int, bet: Int, modeEnabled: Boolean): String {
        val stake = getStringRes(R.string.str_sud_game_setting_stake, bet)
        if (!modeEnabled) return stake
        val modeText = getStringRes(
            if (mode == 2) R.string.str_sud_game_setting_mode_quick else R.string.str_sud_game_setting_mode_classic
        )
        val pieceText = getStringRes(R.string.str_sud_game_setting_pieces, token)
        val magicText = getStringRes(
            if (magic == 2) R.string.str_sud_game_setting_props_on else R.string.str_sud_game_setting_props_off
        )
        return listOf(modeText, pieceText, magicText, stake).joinToString(" | ")
    }

    /** The settings line for [gameOptions]; null when there are none. */
    fun formatCfgOptionText(gameOptions: SudGameOptions?): String? {
        val opts = gameOptions ?: return null
        val modeEnabled = (opts.gameId.ifEmpty { gameIdValue }) == LUDO_GAME_ID
        return getSettingText(opts.mode, opts.props, opts.piece, opts.bet, modeEnabled)
    }

    /** Makes sure there is one slot for each seat of the game. */
    fun refreshPlayers() {
        val seats = maxOf(DEFAULT_SEAT_COUNT, round?.players?.maxOfOrNull { it.seat } ?: 0)
        while (players.size < seats) {
            players.add(SudGamePlayers.createEmpty())
        }
    }

    /** Fills the slots from the current round's players, each by its seat. */
    fun loadPlayers() {
        refreshPlayers()
        val roundPlayers = round?.players.orEmpty()
        players.forEachIndexed { index, slot ->
            slot.clear()
            roundPlayers.find { it.seat == index + 1 }?.let { slot.setPlayer(it) }
        }
    }

    /** Whether the current user sits in one of the slots. */
    fun isJoined(): Boolean {
        val uid = UserUtils.getCurrentUserId().toString()
        return players.any { !it.isEmpty() && it.uid == uid }
    }

    /** Bets and props are for the onlookers of a running game, not for its players. */
    fun isBetAllowed(): Boolean = !isJoined()

    /**
     * The Sud room a game loads into: the current round's Sud group, else the round's group, else
     * the group the user is in.
     */
    val appId: String
        get() {
            val current = round
            if (current != null && current.sudGroupId.isNotEmpty()) return current.sudGroupId
            if (current != null && current.gid > 0L) return current.gid.toString()
            return getCurrentGroupId().toString()
        }

    /**
     * A code is usable while it is not empty and not past its expiry; an expiry of 0 never ends.
     * Expiries below 10^12 are read as seconds, larger ones as milliseconds.
     */
    fun isCodeValid(sudCode: SUDCode?): Boolean {
        if (sudCode == null || sudCode.code.isEmpty()) return false
        val expire = sudCode.expire_date
        if (expire <= 0L) return true
        val expireMillis = if (expire < 1_000_000_000_000L) expire * 1000L else expire
        return expireMillis > System.currentTimeMillis()
    }

    /**
     * Asks the server for the user's Sud game config and hands it to callback on the main thread.
     * A failed request is logged and handed to onError; by default the caller asks again on its
     * next start.
     */
    fun fetchGameConfig(callback: (GameConfig) -> Unit, onError: (Throwable) -> Unit = {}): Disposable =
        GameApi.getSudGameConfig().transformResponse().subscribeWithDefaults(onError = {
            LogHelper.logError("${SUDGameHelper.logTag} fetchGameConfig failed ${it.message}")
            onError(it)
        }) { callback(it) }

    /**
     * Leaves the round being played on the server, giving the seat up. On success the local round
     * is dropped and onSuccess runs; a failure goes to onError and the round stays.
     * sudGroupId names the Sud session the user plays in, empty when none was loaded here.
     */
    fun exitGame(sudGroupId: String, onError: (Throwable) -> Unit, onSuccess: () -> Unit): Disposable {
        val params = hashMapOf<String, Any?>(
            "gameRoundId" to gameRoundId(),
            "sudGroupId" to sudGroupId
        )
        return GameApi.sudGameExit(params).transformResponse().subscribeWithDefaults(onError = {
            onError(it)
        }) {
            clearRound()
            onSuccess()
        }
    }

    /**
     * Leaves the game being played from a page: a failure is shown as a toast while the page is
     * still alive, then onFailed runs; onConfirmed runs once the server took the user out.
     */
    fun exitGame(context: Context?, onFailed: () -> Unit, onConfirmed: () -> Unit): Disposable =
        exitGame(SUDGameHelper.currentRoomId(), onError = {
            if (context != null && !isContextDead(context)) {
                showToast(it.message)
            }
            onFailed()
        }, onSuccess = onConfirmed)

    /**
     * Leaving a game that is not being played. After the play ended (playEnd) only the finished
     * round is dropped here. Otherwise, when the user holds a seat in a round that is still
     * preparing, the server is told the user left it; its next round push frees the seat.
     */
    fun notifyExit(playEnd: Boolean, context: Context?) {
        if (playEnd) {
            clearRound()
            return
        }
        val current = round ?: return
        if (!current.isPreparing() || !isJoined()) return
        val params = hashMapOf<String, Any?>(
            "gameRoundId" to current.gameRoundId,
            "sudGroupId" to SUDGameHelper.currentRoomId()
        )
        GameApi.sudGameExit(params).transformResponse().subscribeWithDefaults(onError = {
            if (context != null && !isContextDead(context)) {
                showToast(it.message)
            }
        })
    }

    /**
     * Takes a seat in the current round (join) or gives it up. Once the server agreed, the game is
     * told the same, so its seats follow; a refusal is shown as a toast. Without a round nothing
     * is sent.
     */
    fun joinOrExit(join: Boolean) {
        val current = round ?: return
        val params = hashMapOf<String, Any?>(
            "gid" to current.gid,
            "gameRoundId" to current.gameRoundId
        )
        val request = if (join) GameApi.sudGameJoin(params) else GameApi.sudGameExit(params)
        request.transformResponse().subscribeWithDefaults(onError = {
            showToast(it.message)
        }) {
            try {
                val option = JSONObject().apply {
                    put("isIn", join)
                    put("seatIndex", -1)
                    put("isSeatRandom", true)
                    put("teamId", 1)
                }
                SUDGameHelper.sudInstance?.notifyStateChange("app_common_self_in", option.toString(), null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Switches the room's game to gameId. On success the new game and round are kept here and
     * callback gets 0 with the round; on failure it gets -1 and the error.
     */
    fun switchGame(
        gameId: String,
        gameName: String,
        callback: (Int, SudPlatformGameRound?, Throwable?) -> Unit
    ): Disposable {
        val gid = round?.gid?.takeIf { it > 0L } ?: getCurrentGroupId()
        val params = hashMapOf<String, Any?>("gid" to gid, "gameId" to gameId)
        return GameApi.sudGameSwitch(params).transformResponse().subscribeWithDefaults(onError = {
            callback(-1, null, it)
        }) { newRound ->
            setGameId(gameId)
            this.gameName = gameName
            setCurrentRound(newRound)
            callback(0, newRound, null)
        }
    }

    /**
     * Asks for the current round of the group gid (null: the group the user is in) and hands it
     * to onSuccess, which decides whether it replaces the current one; a failure goes to onError.
     */
    fun queryRoundInfo(
        gid: Long?,
        onError: (Throwable) -> Unit,
        onSuccess: (SudPlatformGameRound) -> Unit
    ): Disposable {
        val params = hashMapOf<String, Any?>("gid" to (gid ?: getCurrentGroupId()))
        return GameApi.sudGameRound(params).transformResponse().subscribeWithDefaults(onError = {
            onError(it)
        }) { current ->
            onSuccess(current)
        }
    }

    /**
     * Starts (match) or ends the user's match for a game; gameId defaults to the room's game. A
     * started match hands the group the server seated the user in to onSuccess; ending a pending
     * match only tells the server. A failure goes to onError.
     */
    fun resumeMatch(
        match: Boolean,
        gameId: String? = null,
        onError: (Throwable) -> Unit = { LogHelper.logError("${SUDGameHelper.logTag} resumeMatch failed ${it.message}") },
        onSuccess: (Group) -> Unit = {}
    ): Disposable {
        val model = MatchModel(gameId ?: gameIdValue, match = match)
        val params = hashMapOf<String, Any?>(
            "gameId" to model.gameId,
            "gamePlatform" to model.gamePlatform,
            "match" to model.match,
            "useRobot" to model.useRobot
        )
        return GameApi.sudGameMatch(params).transformResponse().subscribeWithDefaults(onError = {
            onError(it)
        }) { group ->
            if (match) {
                onSuccess(group)
            }
        }
    }

    /**
     * Creating a room for a game from the games lobby: the game's settings panel opens on the top
     * page with the game's options (the last stake, Ludo's modes only for Ludo); once it is
     * closed, onDismissListener runs. An empty gameId keeps the room's game.
     */
    fun createRoom(gameId: String, gameType: String?, onDismissListener: () -> Unit) {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        if (activity == null || isContextDead(activity)) {
            LogHelper.logError("${SUDGameHelper.logTag} createRoom gameType=$gameType without a page")
            return
        }
        if (gameId.isNotEmpty()) {
            setGameId(gameId)
        }
        val current = defaultBetOptions
        val gameOptions = if (current != null && current.gameId == gameIdValue) {
            current
        } else {
            SudGameOptions(1, 2, lastBet, 0, 1, 0L, gameIdValue)
        }
        val dialog = SudPlatformGameSetDialogFragment()
        dialog.arguments = Bundle().apply {
            putInt("page_type", if (gameIdValue == LUDO_GAME_ID) 0 else 1)
            putParcelable("pageExtraParam", gameOptions)
        }
        dialog.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                onDismissListener()
            }
        })
        dialog.showInActivity(activity)
    }

    /**
     * Lets an onlooker bet on the player uid of the running round: the stakes are offered with
     * the last one checked; the chosen stake is sent, kept as the last one, and the player's bets
     * from the reply are posted to the bet views and handed to callback. Without a running round
     * nothing opens.
     */
    fun openBetDialog(uid: Long, context: Context, callback: (SudBetInfo) -> Unit) {
        val current = round
        if (current == null || !current.isGamePlaying() || isContextDead(context)) return
        val labels = BET_OPTIONS.map { getStringRes(R.string.str_sud_game_setting_stake, it) }.toTypedArray<CharSequence>()
        QMUIDialog.CheckableDialogBuilder(context)
            .setCheckedIndex(BET_OPTIONS.indexOf(lastBet).coerceAtLeast(0))
            .addItems(labels) { dialog, which ->
                dialog.dismiss()
                val gold = BET_OPTIONS[which]
                lastBet = gold
                putCachedValue(gold, KEY_LAST_BET)
                val params = hashMapOf<String, Any?>(
                    "gameRoundId" to current.gameRoundId,
                    "toUid" to uid,
                    "gold" to gold
                )
                GameApi.sudGameBet(params).transformResponse().subscribeWithDefaults(onError = {
                    showToast(it.message)
                }) { info ->
                    info.fromApi = true
                    info.postEvent()
                    callback(info)
                }
            }
            .create()
            .show()
    }
}
