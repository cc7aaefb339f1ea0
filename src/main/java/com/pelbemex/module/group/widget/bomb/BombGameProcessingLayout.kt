/*
 * Shows a full-screen overlay for a group bomb game and keeps it in step with the server. Game
 * data arrives two ways: a one-off snapshot through initByApi, or push messages from the event bus
 * in onIMGroupBombGameEvent that become updateWithAction or doOnGameEndMethod. Each path stores
 * the game in currentBombGame and records its own state code, apiBombGameState or
 * pushBombGameAction. Those codes decide which child layouts show, which icons appear and which
 * taps do anything. After a countdown, the wheel rotates to the loser, and once it stops a win
 * dialog or a loser overlay follows. The owner must call onBombGameDestroy to unregister from the
 * bus and dispose pending work.
 */
package com.pelbemex.module.group.widget.bomb

import com.pelbemex.base.exts.getStringRes
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.isCurrentUser
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.logVerbose
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.runIfAlive
import com.pelbemex.base.exts.scaleHeight
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setStrokeBackground
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.dialog.bmob.BombGameCloseFragment
import com.pelbemex.module.group.dialog.bmob.BombGameHelpFragment
import com.pelbemex.module.group.dialog.bmob.BombGameWinFragment
import com.pelbemex.module.group.dialog.bmob.BombJoinTipFragment
import com.pelbemex.service.entity.BombGame
import com.pelbemex.service.entity.BombUser
import com.pelbemex.service.entity.im.msg_10.IMGroupBombGame
import com.pelbemex.service.entity.im.msg_cgc.CGCTextOnly
import com.pelbemex.service.entity.transformResponse
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton

import app.api.GroupApi
import app.eventbus.EventBusSubscriber
import app.listener.isCurrentGroup

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the listener for its own children: BombGameView calls onRotateAnimationStart and
 * onRotateAnimationEnd, and the countdown layout calls onCountdown and onCountdownFinish.
 */
class BombGameProcessingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs), EventBusSubscriber, BombGameListener, CountdownListener {

    private val TAG = "BombGameProcessingLayout"

    /**
     * Used as the denominator of the player label, for example "3/10", and as the full-table check
     * in the snapshot branch of refreshGameStateIcon.
     */
    private val BOMB_GAME_MAX_NUM = 10
    /**
     * One request map shared by the join, start and close calls. Each call clears it and puts only
     * "id", so no key carries over between requests; game end also clears it.
     */
    private val apiMap = HashMap<String, Any>()
    /**
     * Stays -1 until updateWithApiState sees status 0 or 1. It is reset to -1 by an unknown
     * status, by game end and by dismissing the win dialog.
     */
    private var apiBombGameState = -1
    /**
     * Holds the last push action copied from an event. It is -1 before any push and after each
     * reset.
     */
    private var pushBombGameAction = -1

    /**
     * The latest game from either source. Player count, starter check, join check, loser and gold
     * all read it, and doOnGameEndMethod sets it to null.
     */
    private var currentBombGame: BombGame? = null
    /**
     * Cached lazily by getBombGameMinView; it is the minimized entry in the parent's bottom menu.
     */
    private var bombGameSmallView: BombGameMinView? = null

    /**
     * Main-looper handler used only for the 500 ms delay after rotation. onBombGameDestroy removes
     * every pending callback on it.
     */
    private val dataHandler = Handler(Looper.getMainLooper())
    private val testUrls = listOf(
        "https://media.example/sample-01.jpg",
        "https://media.example/sample-02.jpg",
        "https://media.example/sample-03.jpg",
        "https://media.example/sample-04.jpg",
        "https://media.example/sample-05.jpg",
        "https://media.example/sample-06.jpg",
        "https://media.example/sample-07.jpg",
        "https://media.example/sample-08.jpg",
        "https://media.example/sample-09.jpg",
        "https://media.example/sample-10.jpg",
    )

    private var bombProcessingBg: View? = null

    private var helpIb: QMUIAlphaImageButton? = null
    private var minIb: QMUIAlphaImageButton? = null

    private var userBgIv: ImageView? = null
    private var goldBgIv: ImageView? = null

    private var userPrefixIv: ImageView? = null
    private var goldPrefixIv: ImageView? = null

    private var userSizeTv: TextView? = null
    private var goldSizeTv: TextView? = null

    private var bombIv: ImageView? = null

    private var bombContentLayout: BombGameContentLayout? = null
    private var bombGameView: BombGameView? = null
    private var bombGameViewShadow: ImageView? = null

    private var gameStateIv: ImageView? = null
    private var gameTips: TextView? = null
    private var closeIb: QMUIAlphaImageButton? = null

    private var countDownLayout: BombGameCountDownLayout? = null

    private var outLayout: BombGameOutLayout? = null

    /**
     * Each holds the latest subscription of its kind so onBombGameDestroy can dispose it. Join and
     * close are also disposed and nulled at game end.
     */
    private var rotateDisposable: Disposable? = null
    private var startDisposable: Disposable? = null
    private var joinDisposable: Disposable? = null
    private var closeDisposable: Disposable? = null

    /**
     * The order matters here. Inflating first puts the children in place for findViewById, and
     * this layout's own setup runs before the on* hooks, which forward the same four steps to the
     * three child layouts.
     */
    init {
        inflate(context, LayoutIds.bomb_game_processing_layout, this)

        // Has to run before the binding and sizing steps below, because they act through these
        // nullable fields and would silently skip every view still null.
        assignsViews()
        bindEvents()
        setDefaultUIParam()
        setDefaultUISize()

        onInitView()
        onBindEvents()
        onSetDefaultUIParam()
        onSetDefaultUISize()
    }

    /**
     * Any id missing from the inflated layout leaves its field null. Every later use goes through
     * ?., so that view is then skipped rather than failing.
     */
    private fun assignsViews() {
        bombProcessingBg = findViewById(GroupViewIds.bomb_game_processing_bg_vi)
        bombContentLayout = findViewById(GroupViewIds.bomb_game_processing_content_container)

        helpIb = findViewById(GroupViewIds.bomb_game_processing_content_help_ib)
        minIb = findViewById(GroupViewIds.bomb_game_processing_content_min_ib)

        userBgIv = findViewById(GroupViewIds.bomb_game_processing_content_users_bg_iv)
        userPrefixIv = findViewById(GroupViewIds.bomb_game_processing_content_users_prefix_iv)
        userSizeTv = findViewById(GroupViewIds.bomb_game_processing_content_users_size_tv)

        goldBgIv = findViewById(GroupViewIds.bomb_game_processing_content_users_coin_bg_iv)
        goldPrefixIv =
            findViewById(GroupViewIds.bomb_game_processing_content_users_coin_prefix_iv)
        goldSizeTv = findViewById(GroupViewIds.bomb_game_processing_content_users_coin_tv)

        bombIv = findViewById(GroupViewIds.bomb_game_processing_content_game_bomb_iv)
        bombGameView = findViewById(GroupViewIds.bomb_game_processing_content_game_view)
        bombGameViewShadow = findViewById(GroupViewIds.bomb_game_processing_content_game_shadow)

        gameStateIv = findViewById(GroupViewIds.bomb_game_processing_content_game_state_iv)
        gameTips = findViewById(GroupViewIds.bomb_game_processing_content_game_player_tips_tv)
        closeIb = findViewById(GroupViewIds.bomb_game_processing_content_game_close_ib)

        countDownLayout = findViewById(GroupViewIds.bomb_game_processing_count_down_container)
        outLayout = findViewById(GroupViewIds.bomb_game_processing_out_container)
    }

    private fun bindEvents() {
        helpIb?.onClick { onHelpClick() }
        minIb?.onClick { onMinClick() }
        closeIb?.onClick { onCloseClick() }
        gameStateIv?.onClick { onBombProcessingClick() }
        //consume clicks on the background so they don't reach the views below
        bombProcessingBg?.onClick { onEmptyClick(it) }

        // Registers this layout for the wheel's rotation callbacks, which drive the result flow
        // after onRotateAnimationEnd.
        bombGameView?.setBombGameListener(this)
    }

    /**
     * Paints the dimmed backdrop shape and loads the fixed drawables. Only the two pill
     * backgrounds behind the player and gold counts have separate right-to-left variants.
     */
    private fun setDefaultUIParam() {
        bombProcessingBg?.let {
            setShapeBackground(
                ColorRes2.c_n55000000,
                GroupDimens.dp0,
                0,
                it
            )
        }
        helpIb?.showPlaceholder(GroupDrawables.ic_bomb_game_help)
        minIb?.showPlaceholder(GroupDrawables.ic_bomb_game_processing_min)

        if (isRtlLayout()) {
            userBgIv?.showPlaceholder(GroupDrawables.bg_bomb_game_processing_user_ar)
            goldBgIv?.showPlaceholder(GroupDrawables.bg_bomb_game_processing_gold_ar)
        } else {
            userBgIv?.showPlaceholder(GroupDrawables.bg_bomb_game_processing_user)
            goldBgIv?.showPlaceholder(GroupDrawables.bg_bomb_game_processing_gold)
        }
        userPrefixIv?.showPlaceholder(GroupDrawables.ic_bomb_game_processing_user)
        goldPrefixIv?.showPlaceholder(GroupDrawables.ic_bomb_game_processing_gold)

        bombGameViewShadow?.showPlaceholder(GroupDrawables.ic_bomb_game_shadow)

        closeIb?.showPlaceholder(GroupDrawables.ic_bomb_game_close)

        bombIv?.showPlaceholder(GroupDrawables.ic_bomb_game_processing_bomb)
    }

    /**
     * All sizes come from the scale helpers, so they track the screen rather than fixed pixels.
     * Each updateConstraintLayoutParams call gets a width and, in some cases, a block that edits
     * the params further.
     */
    private fun setDefaultUISize() {
        bombContentLayout?.updateConstraintLayoutParams { applyTopMargin128(this) }

        // Both prefix icons get width 18 and start margin 5, and both values come from scaleHeight
        // although the other sizes here use scaleWidth.
        val crossW = 18.scaleHeight()
        val crossH = 5.scaleHeight()

        val bg2W = scaleWidth(76)

        userBgIv?.updateConstraintLayoutParams(bg2W)
        userPrefixIv?.updateConstraintLayoutParams(crossW) {
            marginStart = crossH
        }

        // The 100-wide size is reused below for the state button, so the gold pill and that button
        // stay the same width.
        val bg1W = scaleWidth(100)

        goldBgIv?.updateConstraintLayoutParams(bg1W) { applyTopMargin12(this) }
        goldPrefixIv?.updateConstraintLayoutParams(crossW) {
            marginStart = crossH
        }


        // Sets the bomb icon to 80, the wheel to 250 and its shadow to 330, all scaled by width.
        val bombSize = scaleWidth(80)
        val bombGW = scaleWidth(250)
        val bombBG = scaleWidth(330)

        bombGameView?.updateConstraintLayoutParams(bombGW)
        bombGameViewShadow?.updateConstraintLayoutParams(bombBG) { applyTopMargin27(this) }
        gameStateIv?.updateConstraintLayoutParams(bg1W)
        bombIv?.updateConstraintLayoutParams(bombSize) {
            topMargin = scaleWidth(6)
        }
    }

    /**
     * Toggles this whole overlay. The three helpers below each toggle a single child.
     */
    private fun containerShow(show: Boolean) {
        if (show) setVisible() else setGone()
    }

    private fun contentUIShow(show: Boolean) {
        if (show) bombContentLayout?.setVisible() else bombContentLayout?.setGone()
    }

    private fun countDownUIShow(show: Boolean) {
        if (show) countDownLayout?.setVisible() else countDownLayout?.setGone()
    }

    private fun outUIShow(show: Boolean) {
        if (show) outLayout?.setVisible() else outLayout?.setGone()
    }

    /**
     * Finds the minimized view through the parent's subtree on first use. Only a non-null result
     * is cached, so the lookup repeats while it is still missing.
     */
    private fun getBombGameMinView(): BombGameMinView? {
        if (bombGameSmallView == null) {
            bombGameSmallView =
                (parent as? ViewGroup)?.findViewById(GroupViewIds.ac_group_bottom_menu_bomb_qib)
        }
        return bombGameSmallView
    }

    /**
     * Hides the overlay and shows the bottom-menu entry but leaves both state codes alone, so
     * setBombGameMax can later decide whether to reopen.
     */
    private fun setBombGameMin() {
        getBombGameMinView()?.setVisible()
        containerShow(false)
        countDownUIShow(false)
        outUIShow(false)

        bombContentLayout?.stopLightChange()
    }

    /**
     * Always hides the minimized entry first. It reopens only if the push action is 0 to 3 or the
     * snapshot state is 0 or 1. After doOnGameEndMethod both are -1, so only the entry is hidden.
     */
    fun setBombGameMax() {
        getBombGameMinView()?.setGone()
        if (pushBombGameAction != 2
            && pushBombGameAction != 3
            && pushBombGameAction != 0
            && pushBombGameAction != 1
            && apiBombGameState != 1
            && apiBombGameState != 0
        ) {
            return
        }
        containerShow(true)
        contentUIShow(true)
        bombContentLayout?.startLightChange()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUserGolds() {
        // With no current game, both labels keep their old text.
        val game = currentBombGame ?: return

        userSizeTv?.text = "${getPlayerSize()}/$BOMB_GAME_MAX_NUM"
        val totalGolds = game.totalGold
        // The gold label shows 90% of the pot, cut down by toInt. For example, a total of 1000
        // shows 900 and a total of 15 shows 13.
        val actGolds = (totalGolds * 0.9f).toInt()
        goldSizeTv?.text = actGolds.toString()
    }

    private fun getPlayerSize(): Int {
        // Gives 0 when there is no game or no player list, which the icon rules treat as an empty
        // table.
        return (currentBombGame?.playersInfo?.size ?: 0)
    }

    /**
     * Chooses the state code from the push or the snapshot, then an icon from the user's role and
     * the table. For example, a starter alone sees the wait icon and sees the start icon from two
     * players up. A non-starter sees the join icon until they are in the list.
     */
    private fun refreshGameStateIcon(fromPushAction: Boolean = true) {
        printBombMessage("refreshGameStateIcon fromPushAction=$fromPushAction pushBombGameAction=$pushBombGameAction apiBombGameState=$apiBombGameState")
        val state = if (fromPushAction) {
            pushBombGameAction
        } else {
            apiBombGameState
        }
        // Push codes 0 and 1 share one rule, and 2 and 3 show the empty icon. This branch never
        // checks for a full table.
        val stateIcon = if (fromPushAction) when (state) {
            0, 1 -> {
                if (isBombGameStarter()) {
                    if (getPlayerSize() < 2) {
                        GroupDrawables.ic_bomb_game_state_wait
                    } else {
                        GroupDrawables.ic_bomb_game_state_start
                    }
                } else {
                    if (getPlayerSize() > 0) {
                        if (isUserJoin()) {
                            GroupDrawables.ic_bomb_game_state_wait
                        } else {
                            GroupDrawables.ic_bomb_game_state_join
                        }
                    } else {
                        GroupDrawables.ic_bomb_game_state_join
                    }
                }
            }
            2, 3 -> {
                GroupDrawables.ic_bomb_game_state_empty
            }
            else -> 0
        } else when (state) {
            0 -> {
                if (isBombGameStarter()) {
                    if (getPlayerSize() < 2) {
                        GroupDrawables.ic_bomb_game_state_wait
                    } else {
                        GroupDrawables.ic_bomb_game_state_start
                    }
                } else {
                    if (getPlayerSize() > 0) {
                        if (!isUserJoin() && getPlayerSize() == BOMB_GAME_MAX_NUM) {
                            GroupDrawables.ic_bomb_game_state_empty
                        } else if (isUserJoin()) {
                            GroupDrawables.ic_bomb_game_state_wait
                        } else {
                            GroupDrawables.ic_bomb_game_state_join
                        }
                    } else {
                        GroupDrawables.ic_bomb_game_state_join
                    }
                }
            }
            1 -> {
                GroupDrawables.ic_bomb_game_state_empty
            }
            else -> 0
        }
        // 0 means no rule matched, so the icon already shown stays as it is.
        if (stateIcon != 0) {
            gameStateIv?.showPlaceholder(stateIcon)
        }
    }

    /**
     * The close button and its tip show together, only for the starter, in push states 0 and 1 or
     * snapshot state 0. Any code without a rule returns early and leaves their visibility
     * unchanged.
     */
    private fun refreshGameCloseIcon(fromPushAction: Boolean = true) {
        printBombMessage("refreshGameCloseIcon fromPushAction=$fromPushAction pushBombGameAction=$pushBombGameAction apiBombGameState=$apiBombGameState")
        val showCloseIcon = if (fromPushAction) when (pushBombGameAction) {
            0, 1 -> {
                isBombGameStarter()
            }
            2, 3, 4, 5 -> {
                false
            }
            else -> return
        } else when (apiBombGameState) {
            0 -> {
                isBombGameStarter()
            }
            1 -> {
                false
            }
            else -> return
        }
        if (showCloseIcon) {
            closeIb?.setVisible()
            gameTips?.setVisible()
        } else {
            closeIb?.setGone()
            gameTips?.setGone()
        }
    }

    private fun isBombGameStarter(): Boolean {
        return isCurrentUser(currentBombGame?.uid)
    }

    /**
     * True when any player's uid matches the current user. With no game or no list, indexOfFirst
     * is skipped and -1 gives false.
     */
    private fun isUserJoin(): Boolean {
        return (currentBombGame?.playersInfo?.indexOfFirst { isCurrentUser(it.uid) } ?: -1) != -1
    }

    /**
     * Ignores games whose id or gid is 0, or whose gid is not the current group. A null game
     * either stops at that group check or falls through the also block with no effect.
     */
    fun initByApi(bombGame: BombGame?) {
        if (bombGame != null && bombGame.id == 0L) return
        if (bombGame != null && bombGame.gid == 0L) return
        if (!bombGame?.gid.isCurrentGroup()) return
        bombGame?.also { bGame ->
            updateWithApiState(bGame)
        }
    }

    /**
     * Applies a snapshot. Status 0 shows the table, and status 1 also starts the wheel toward the
     * loser at once. Any other status only sets the state to -1 and leaves visibility as it was.
     */
    private fun updateWithApiState(apiBombGame: BombGame) {
        currentBombGame = apiBombGame

        refreshUserGolds()//update user number and coin

        when (apiBombGame.status) {
            0 -> {
                //pre game page status handle
                apiBombGameState = 0
                containerShow(true)

                countDownUIShow(false)
                outUIShow(false)
                contentUIShow(true)

                bombContentLayout?.startLightChange()
                bombGameView?.setBombUsers(currentBombGame?.playersInfo)
            }
            1 -> {
                //game in progress status handle
                apiBombGameState = 1
                containerShow(true)

                countDownUIShow(false)
                outUIShow(false)

                contentUIShow(true)
                bombContentLayout?.startLightChange()
                bombGameView?.setBombUsers(currentBombGame?.playersInfo)
                bombGameView?.startRotate(findLoserPosition())
            }
            else -> {
                apiBombGameState = -1
            }
        }
        // Must come after apiBombGameState is set above, because both icon refreshes read it.
        refreshGameStateIcon(false)//update state icon
        refreshGameCloseIcon(false)//update close icon
    }

    /**
     * Applies a push. The icons are refreshed first, which works because pushBombGameAction is
     * already set. Action 1 refreshes the players without touching overlay visibility. Action 2
     * starts the countdown, whose end goes to onCountdownFinish. Action 3 rotates at once, and any
     * other action changes only the labels and icons.
     */
    fun updateWithAction(postBombGame: BombGame) {
        currentBombGame = postBombGame
        pushBombGameAction = postBombGame.action

        refreshUserGolds()//update user number and coin
        refreshGameStateIcon(true)//update state icon
        refreshGameCloseIcon(true)//update close icon

        when (pushBombGameAction) {
            0 -> {
                //pre game page status handle
                containerShow(true)
                contentUIShow(true)

                bombContentLayout?.startLightChange()
                bombGameView?.setBombUsers(postBombGame.playersInfo)

                countDownUIShow(false)
                outUIShow(false)
            }
            1 -> {
                //ui change
                countDownUIShow(false)
                outUIShow(false)

                //need update bomb game view
                bombGameView?.setBombUsers(postBombGame.playersInfo)
            }
            2 -> {
                countDownUIShow(true)
                countDownLayout?.startCountDown()

                //need update bomb game view
                bombGameView?.setBombUsers(postBombGame.playersInfo)
            }
            3 -> {
                countDownUIShow(false)
                outUIShow(false)

                //need update bomb game view
                bombGameView?.setBombUsers(postBombGame.playersInfo)

                //start rotate, and wait end
                bombGameView?.startRotate(findLoserPosition())
            }
            else -> {}
        }
    }

    /**
     * Closes the overlay after the win dialog only if the last state was push 2 or 3 or snapshot
     * 1. It then resets both codes but keeps currentBombGame.
     */
    fun doOnWinDismissed() {
        if (pushBombGameAction == 3 || pushBombGameAction == 2 || apiBombGameState == 1) {
            containerShow(false)
            contentUIShow(false)

            getBombGameMinView()?.setGone()
            bombContentLayout?.stopLightChange()

            apiBombGameState = -1
            pushBombGameAction = -1
        }
    }

    /**
     * Tears down the whole game view. The refund dialog shows the message's gold only to a user
     * found among the players.
     */
    fun doOnGameEndMethod(game: IMGroupBombGame) {
        containerShow(false)
        contentUIShow(false)
        bombContentLayout?.stopLightChange()
        countDownUIShow(false)
        outUIShow(false)

        // Has to run before currentBombGame is nulled below; afterwards isUserJoin would always be
        // false and no one would see the dialog.
        if (isUserJoin()) {
            BombGameCloseFragment().apply {
                arguments = Bundle().apply {
                    putInt("pageExtraParam", game.gold)
                }
            }.showInActivity(context)
        }

        getBombGameMinView()?.setGone()

        apiBombGameState = -1
        pushBombGameAction = -1

        currentBombGame = null
        apiMap.clear()

        joinDisposable?.dispose()
        joinDisposable = null

        closeDisposable?.dispose()
        closeDisposable = null
    }

    private fun printBombMessage(message: Any?) {
        logVerbose("$TAG message=$message")
    }

    /**
     * Gives the index of the player whose uid matches the loser's. With no loser or no match it
     * gives 0; for example, a loser third in the list gives 2.
     */
    private fun findLoserPosition(): Int {
        val game = currentBombGame

        var loserPosition = game?.playersInfo?.indexOfFirst {
            game.loser?.run {
                it.uid == game.loser?.uid
            } ?: false
        } ?: -1

        if (loserPosition == -1) loserPosition = 0

        return loserPosition
    }

    /**
     * Gives the first player whose uid differs from the loser's, or the first player if there is
     * no loser. The only caller runs with exactly two players, so this is the other one.
     */
    private fun findWinnerUser(): BombUser? {
        return currentBombGame?.playersInfo?.firstOrNull {
            !(currentBombGame?.loser?.run {
                it.uid == currentBombGame?.loser?.uid
            } ?: false)
        }
    }

    private fun thisVisible(): Boolean {
        return visibility == View.VISIBLE
    }

    /**
     * Registers on attach. Unregistering happens only in onBombGameDestroy, not on detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEventBus()
    }

    override fun isNeededEventBus(): Boolean = true

    /**
     * Runs on a background thread, so all view work is posted to the main thread. Messages for
     * other groups are dropped, actions 4 and 5 go to the end path, and every other action becomes
     * a BombGame for updateWithAction.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMGroupBombGameEvent(imGroupBombGame: IMGroupBombGame?) {
        printBombMessage(imGroupBombGame)
        if (!imGroupBombGame?.gid.isCurrentGroup()) {
            return
        }
        imGroupBombGame?.run {
            if (action == 4 || action == 5) {
                AppExecutors.runOnMainThread { doOnGameEndMethod(this) }
            } else {
                // Fields the message does not carry are filled with fixed 0, 0L, null, -1 and
                // false values. Only the ids, gold, total, loser and players come from the push.
                val postBombGame = BombGame(
                    id,
                    gid,
                    uid,
                    gold,
                    0,
                    totalGold,
                    0L,
                    null,
                    -1,
                    loser,
                    false,
                    playersInfo
                )
                // The action is set separately from the constructor, and updateWithAction switches
                // on it.
                postBombGame.action = action
                AppExecutors.runOnMainThread { updateWithAction(postBombGame) }
            }
        }
    }

    /**
     * Called with the game returned by a join request, so the user's balance drops by that game's
     * entry gold.
     */
    private fun doOnUpdateGoldOnly(postBombGame: BombGame) {
        //deduct the joined gold from the user's coins
        GlobalUserManager.getInstance().refreshUserCoinBySub(postBombGame.gold)
    }

    /**
     * Only the success callback deducts gold. The request goes through the shared apiMap, and a
     * new join replaces joinDisposable.
     */
    private fun joinBombGame(bombGameId: Long) {
        apiMap.clear()
        apiMap["id"] = bombGameId
        joinDisposable = GroupApi.getApi().joinMineGame(apiMap)
            .transformResponse()
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults {
                doOnUpdateGoldOnly(it)
            }
    }

    /**
     * The four on* hooks forward to the content, out and countdown layouts in that order, after
     * logging.
     */
    override fun onInitView() {
        printBombMessage("onInitView")
        bombContentLayout?.onInitView()
        outLayout?.onInitView()
        countDownLayout?.onInitView()
    }

    override fun onBindEvents() {
        printBombMessage("onBindEvents")
        bombContentLayout?.onBindEvents()
        outLayout?.onBindEvents()
        countDownLayout?.onBindEvents()

        // Makes this layout hear the countdown's ticks and its finish.
        countDownLayout?.setCountdownListener(this)
    }

    override fun onSetDefaultUIParam() {
        printBombMessage("onSetDefaultUIParam")
        bombContentLayout?.onSetDefaultUIParam()
        outLayout?.onSetDefaultUIParam()
        countDownLayout?.onSetDefaultUIParam()
    }

    override fun onSetDefaultUISize() {
        printBombMessage("onSetDefaultUISize")
        bombContentLayout?.onSetDefaultUISize()
        outLayout?.onSetDefaultUISize()
        countDownLayout?.onSetDefaultUISize()
    }

    /**
     * Removing the handler callbacks stops a pending post-rotation result from running after
     * destroy. All four subscriptions are disposed and the teardown is forwarded to the children.
     */
    override fun onBombGameDestroy() {
        printBombMessage("onBombGameDestroy")
        unRegisterEventBus()
        dataHandler.removeCallbacksAndMessages(null)
        rotateDisposable?.dispose()
        startDisposable?.dispose()
        joinDisposable?.dispose()
        closeDisposable?.dispose()
        bombContentLayout?.onBombGameDestroy()
        outLayout?.onBombGameDestroy()
        countDownLayout?.onBombGameDestroy()
    }

    /**
     * Disposes any earlier rotate subscription so only one stays pending. A one-item Flowable
     * observed on the main thread delivers the hide-and-rotate work there.
     */
    override fun onCountdownFinish() {
        printBombMessage("onCountdownFinish")
        rotateDisposable?.dispose()
        rotateDisposable = Flowable.just(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults {
                countDownUIShow(false)
                outUIShow(false)

                bombGameView?.setBombUsers(currentBombGame?.playersInfo)
                bombGameView?.startRotate(findLoserPosition())
            }
    }

    override fun onRotateAnimationEnd(position: Int) {
        printBombMessage("onRotateAnimationEnd position=$position")
        // Waits 500 ms after the wheel stops before showing the result.
        dataHandler.postDelayed({ onRotateAnimationEndAction() }, 500)
    }

    /**
     * With exactly two players the round ends in a win: a dialog with 90% of the pot, for example
     * 180 from 200, plus a chat line posted on the bus. With any other count, the loser overlay
     * shows instead.
     */
    fun onRotateAnimationEndAction() {
        if (getPlayerSize() == 2) {
            //win
            val winnerUser = findWinnerUser()
            val pageGold = ((currentBombGame?.totalGold ?: 0) * 0.9).toInt()

            BombGameWinFragment().apply {
                arguments = Bundle().apply {
                    putInt("page_gold", pageGold)
                    putParcelable("pageExtraParam", winnerUser)
                }
                onDismissCallback = {
                    doOnWinDismissed()
                }
            }.showInActivity(context)

            if (winnerUser != null) {
                val winnerMessage =
                    formatStringRes(
                        GroupStrings.str_app_bomb_game_win_chat,
                        winnerUser.nickname, pageGold.toString()
                    )
                // An empty formatted string posts nothing.
                if (winnerMessage.isNotEmpty()) {
                    CGCTextOnly(winnerMessage).run {
                        postEvent(this)
                    }
                }
            }
        } else {
            //other out of game
            outLayout?.showWithState(thisVisible(), 1)
            outLayout?.showLoserOutUI(currentBombGame?.loser)
        }
    }

    override fun onRotateAnimationStart() {
        printBombMessage("onRotateAnimationStart")
    }

    override fun onCountdown(current: Long) {
        printBombMessage("onCountdown current=$current")
    }

    /**
     * Acts only in push states 0 and 1 or snapshot state 0. A starter with at least two players
     * sends the start request. A user not yet joined gets the join flow. A starter alone, or a
     * joined user, gets nothing.
     */
    private fun onBombProcessingClick() {
        if (pushBombGameAction == 0 || pushBombGameAction == 1 || apiBombGameState == 0) {
            val gameId = currentBombGame ?: return
            if (isBombGameStarter() && getPlayerSize() > 1) {
                //start action
                apiMap.clear()
                apiMap["id"] = gameId.id
                startDisposable = GroupApi.getApi().startMineGame(apiMap)
                    .transformResponse()
                    .onErrorCatchWithDefaults()
                    .subscribeWithDefaults()
                return
            }
            if (!isUserJoin()) {
                //join action
                showJoinDialog()
            }
        }
    }

    private fun showJoinDialog() {
        val bombGame = currentBombGame ?: return
        // When the stored don't-show-again flag is true, the tip dialog is skipped and the user
        // joins directly.
        if (KvStore.mmkv.decodeBool("app_bomb_join_not_show_selected", false)) {
            joinBombGame(bombGame.id)
            return
        }
        BombJoinTipFragment().apply {
            arguments = Bundle().apply {
                putInt("pageExtraParam", bombGame.gold)
            }
            fingerDialog = { confirmType -> onJoinConfirmed(bombGame, confirmType) }
        }.showInActivity(context)
    }

    /**
     * Only confirm type 2 sends the join; any other value closes without a request.
     */
    fun onJoinConfirmed(game: BombGame, confirmType: Int) {
        if (confirmType == 2) {
            //join bomb game with gold
            joinBombGame(game.id)
        }
    }

    private fun onMinClick() {
        setBombGameMin()
    }

    private fun onHelpClick() {
        showHelpFragment(context)
    }

    private fun onCloseClick() {
        showConfirmCloseDialog()
    }

    private fun showConfirmCloseDialog() {
        // The close request is sent only from the dialog's confirm callback.
        context.showDialog(content = getStringRes(GroupStrings.str_app_bomb_close_tips)) {
            //send close action
            sendCloseRequest()
        }
    }

    /**
     * Needs a current game id and returns quietly without one. The success callback only logs.
     */
    fun sendCloseRequest() {
        val gameId = currentBombGame?.id ?: return
        apiMap.clear()
        apiMap["id"] = gameId
        closeDisposable = GroupApi.getApi().reportMineGameBroke(apiMap)
            .transformResponse()
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults {
                printBombMessage("bombGameClose id=${currentBombGame?.id}")
            }
    }

    /**
     * Helpers that use no instance state: layout margins, the help page, the swallowed background
     * tap and a coin deduction.
     */
    companion object {
        /** The bomb content box sits 128 scaled px below the top. */
        fun applyTopMargin128(params: ConstraintLayout.LayoutParams) {
            params.topMargin = scaleWidth(128)
        }

        /** The gold background sits 12 scaled px below its anchor. */
        fun applyTopMargin12(params: ConstraintLayout.LayoutParams) {
            params.topMargin = scaleWidth(12)
        }

        /** The bomb shadow sits 27 scaled px below its anchor. */
        fun applyTopMargin27(params: ConstraintLayout.LayoutParams) {
            params.topMargin = scaleWidth(27)
        }

        /** Opens the game's help page over the live activity. */
        fun showHelpFragment(context: Context) {
            context.runIfAlive {
                BombGameHelpFragment().showInActivity(this)
            }
        }

        /** Taps on the processing background are consumed so they do not reach the room below. */
        fun onEmptyClick(view: View) = Unit

        /** The bomb icon sits 6 scaled px below the top of its box. */
        fun applyTopMargin6(params: ConstraintLayout.LayoutParams) {
            params.topMargin = scaleWidth(6)
        }

        /** Takes the gold paid to join [bombGame] off the user's coins. */
        fun refreshCoins(bombGame: BombGame) {
            GlobalUserManager.getInstance().refreshUserCoinBySub(bombGame.gold)
        }
    }
}
