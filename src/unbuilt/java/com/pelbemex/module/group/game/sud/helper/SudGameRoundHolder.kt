package com.pelbemex.module.group.game.sud.helper

import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.group.R
import com.pelbemex.service.entity.SudGameOptions
import com.pelbemex.service.entity.SudGamePlayers
import com.pelbemex.service.entity.SudPlatformGameRound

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
}
