/*
 * Hosts a SUD game inside a FrameLayout and keeps the surrounding room UI in step with it. It
 * installs a listener on SUDGameHelper, so engine callbacks (game view created, FSM state, start,
 * close, avatar positions) drive the top bar, the prepare and join panel and the four bet buttons.
 * Round data is read from and written to the shared SudGameRoundHolder. Setting choices from three
 * radio groups and the bet arrows update curMode, curToken, curMagic and curBets, and each change
 * goes through cfgChanged to refresh the summary text before the confirm button sends them to
 * GameApi. Callers drive round state through load, updatePlayers, updateCountDownUI and
 * resetUIData, and detaching tears down the countdown, the helper listener and the radio
 * subscriptions.
 */
package com.pelbemex.module.group.widget.group.content

import com.pelbemex.module.group.constants.currentGroupInfo2
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.module.group.constants.isCurrentGroupMember
import com.pelbemex.module.group.constants.currentGroupRole2
import com.pelbemex.module.group.constants.currentGroupId2
import com.pelbemex.module.group.constants.currentGroupGameType
import com.pelbemex.module.group.constants.isCurrentGroupOwner
import com.pelbemex.module.group.constants.isCurrentGroupAdmin
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import api.GameApi
import app.api.GroupApi
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.AppSingleton
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import androidx.core.view.updateLayoutParams
import com.pelbemex.service.entity.transformResponse
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.hide
import com.pelbemex.base.exts.isCurrentUser
import androidx.core.view.isVisible
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.addDividerWithDefaults
import com.pelbemex.base.exts.show
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.SystemConfigManager
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.base.widget.NestedScrollableHost
import com.pelbemex.module.group.GamePageState
import com.pelbemex.module.group.R
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.databinding.SudPlatformGameViewLayoutBinding
import com.pelbemex.module.group.fragments.adapter.GroupGameTypeAdapter
import com.pelbemex.module.group.game.sud.helper.SUDGameHelper
import com.pelbemex.module.group.game.sud.helper.SudGameRoundHolder
import com.pelbemex.module.group.game.sud.listener.SUDGameOperationListener
import com.pelbemex.module.group.game.sud.widget.BaseSudGameBetView
import com.pelbemex.module.group.game.sud.widget.SudGamePropView
import com.pelbemex.service.entity.ReRollItemModel
import com.pelbemex.service.entity.SudBetInfo
import com.pelbemex.service.entity.SudGameAvatarPositionWithId
import com.pelbemex.service.entity.SudGameChatStateEvent
import com.pelbemex.service.entity.SudGameOptions
import com.pelbemex.service.entity.SudGameOverEvent
import com.pelbemex.service.entity.SudGamePlayers
import com.pelbemex.service.entity.SudGamePlayingEvent
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import com.trello.rxlifecycle4.kotlin.bindToLifecycle
import gamelogo.GameLogoMapper
import sudgame.SudGameSupport
import io.reactivex.rxjava3.disposables.Disposable
import tech.sud.mgp.core.ISudFSMStateHandle
import com.blankj.utilcode.util.ThreadUtils

class SudPlatformGameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var TAG = "SudPlatformGameView"
    /**
     * Any checked id other than llMagicYes, including none, becomes 1 in setMagic, so 0 lasts only
     * until the first radio emission.
     */
    private var curMagic = 0 // 是否开启炸弹:1为关闭, 2为开启
    private var curMagicDisposable: Disposable? = null
    private var systemConfigDisposable: Disposable? = null
    private var cfgChangedDisposable: Disposable? = null
    private var curMode = 0 // 模式:1为经典, 2为快速模式
    private var curModeDisposable: Disposable? = null
    private var curShowGameList = false
    private var curTokenDisposable: Disposable? = null
    private var gameChatRvContainer: NestedScrollableHost? = null
    private var mBetIndex = 0
    /**
     * Only one timer is kept; startCountDown always cancels the previous one through stopCountDown
     * before creating a new one.
     */
    private var mCountDownTimer: CountDownTimer? = null

    val sudViewBinding: SudPlatformGameViewLayoutBinding =
        SudPlatformGameViewLayoutBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    /**
     * Lazy so the adapter is built on first use in initView. Tapping an empty seat asks to join;
     * tapping an occupied seat does nothing, and an index beyond the holder's list yields null and
     * is ignored.
     */
    private val mSudPlayerAdapter: SudPlayerAdapterNew by lazy {
        SudPlayerAdapterNew(sudViewBinding.playerList).apply {
            setOnItemClickListener(OnItemClickListener { _, _, position ->
                val player = SudGameRoundHolder.players.getOrNull(position)
                if (player != null && player.isEmpty()) {
                    judgeJoinOrOutGame(true)
                }
            })
            setHasStableIds(true)
        }
    }
    /**
     * Tapping a game tile switches the room's game unless the hosting context is already finished.
     */
    private val mGameTypeAdapter: GroupGameTypeAdapter by lazy {
        GroupGameTypeAdapter().apply {
            setOnItemClickListener(OnItemClickListener { _, _, position ->
                if (ContextUtils.isContextDead(context)) return@OnItemClickListener
                val item = getItem(position)
                switchGameViwe(item.gameId, item.name)
            })
        }
    }

    /**
     * -1 means no countdown is running; otherwise it holds the milliseconds left as of the latest
     * onTick.
     */
    var mCurrentCountDown: Long = -1

    private var isLudoCfg: Boolean = true
    private var curToken = 2 // 棋子数:2, 4
    private var curBets = 500 // 默认投注
    private var mBetOptions = mutableListOf<Int>()
    /**
     * Each accepted value triggers refreshSettingOptions; toSerialized lets accept be called from
     * more than one thread without overlapping emissions.
     */
    private val cfgChanged: Relay<Boolean> = PublishRelay.create<Boolean>().toSerialized()
    /**
     * Replaced with the holder's current defaults each time initGameSettingData runs, then applied
     * to the controls by invokeParam.
     */
    private var curBetOptions: SudGameOptions? = SudGameRoundHolder.defaultBetOptions

    /**
     * Kotlin runs initializers in textual order, so this block must stay below sudViewBinding,
     * cfgChanged, mBetOptions and curBetOptions, which initView and initEvent read; anything
     * declared below it, such as LDUO_ROLL_COUNT, is not yet set while it runs.
     */
    init {
        initView()
        initEvent()
    }

    /**
     * Prefix joined with a player uid to tag roll-count views created by createSudRollCountView.
     */
    private val LDUO_ROLL_COUNT = "lduo_roll_count"

    private val gameViewContainer: FrameLayout
        get() = sudViewBinding.frameContainer
    /**
     * Stays false between startCountDown and the first tick, because only onTick stores a value.
     */
    private val isCountdownStart: Boolean
        get() = mCurrentCountDown != -1L

    /**
     * Looks the container up by id in the window's root view on first use and caches it; a failed
     * lookup returns null and is retried on the next call, and destroy clears the cache.
     */
    fun gameChatRvContainer(): NestedScrollableHost? {
        var container = gameChatRvContainer
        if (container == null) {
            container = (rootView as? ViewGroup)?.findViewById(R.id.gameChatRvContainer)
            gameChatRvContainer = container
        }
        return container
    }

    fun showOrHideChatView(visible: Boolean, from: String) {
        val rv = gameChatRvContainer()
        rv?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * SUDGameHelper holds a single listener, so the view that bound last receives every engine
     * callback; this runs from initEvent and again from load.
     */
    private fun bindOperateCallback() {
        SUDGameHelper.operationListener = object : SUDGameOperationListener {
            override fun onGameClose() {
                LogHelper.log("$TAG onGameOver 游戏结束. state=${GamePageState.state} pageUI=${GamePageState.pageUI()}")
                doOnGameOver()
            }

            // Swaps in the engine's view and hides the top bar before any play state is shown.
            override fun onGameViewCreated(gameView: View) {
                addGameView(gameView)
                switchTopView(false, from = "addGameView")
            }

            // The engine needs the container's pixel size. When it has not been measured yet
            // (width or height 0), the call waits for the next global layout, and removing the
            // listener first makes it fire only once.
            override fun onFsmStateChanged(fsm: ISudFSMStateHandle) {
                val v = gameViewContainer
                val w = v.measuredWidth
                val h = v.measuredHeight
                if (w > 0 && h > 0) {
                    SUDGameHelper.notifyGameViewInfo(fsm, w, h)
                } else {
                    v.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            v.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            SUDGameHelper.notifyGameViewInfo(fsm, v.measuredWidth, v.measuredHeight)
                        }
                    })
                }
            }

            // A started game still shows the prepare UI here; doOnGamePlaying is what hides it.
            override fun onGameStart() {
                showOrHidePrepareUI(true, "onGameHandle")
                switchTopView(false, from = "onGameHandle")
            }

            // Chooses one of four bet buttons from the avatar's position, then loads that player's
            // bet. x is compared with half the screen width and y with a fixed dp(180). Example:
            // 1080 px wide screen, density 3, avatar at (300, 200): 300 < 540 and 200 < 540, so
            // LTR shows rightBetStartView and RTL shows rightBetEndView.
            override fun onLudoAvatarPositionCallback(position: SudGameAvatarPositionWithId) {
                val builder = StringBuilder(TAG)
                val screenWidthHalf: Float = ScreenUtils.getScreenWidth() * 1.0f / 2
                val screenHeightHalf: Float = dp(180) * 1.0f
                val pointX = position.position.x
                val pointY = position.position.y
                builder.append('\n')
                builder.append("screenWidthHalf:$screenWidthHalf")
                builder.append('\n')
                builder.append("screenHeightHalf:$screenHeightHalf")
                builder.append('\n')
                builder.append(
                    ("pointUid=" + position.uid) + " pointX:" + pointX + " pointY:" + pointY
                )
                // 先确定玩家显示哪个按钮
                val betView: BaseSudGameBetView?
                if (AppSingleton.isRtl()) {
                    betView = if (pointX < screenWidthHalf) {
                        if (pointY < screenHeightHalf) sudViewBinding.rightBetEndView else sudViewBinding.leftBetEndView
                    } else {
                        if (pointY < screenHeightHalf) sudViewBinding.rightBetStartView else sudViewBinding.leftBetStartView
                    }
                } else {
                    betView = if (pointX < screenWidthHalf) {
                        if (pointY < screenHeightHalf) sudViewBinding.rightBetStartView else sudViewBinding.leftBetStartView
                    } else {
                        if (pointY < screenHeightHalf) sudViewBinding.rightBetEndView else sudViewBinding.leftBetEndView
                    }
                }

                // 再获取当前用户下注内容
                SudGameRoundHolder.refreshPlayers()

                var curBetInfo: SudBetInfo? = null
                for ((index, player) in SudGameRoundHolder.players.withIndex()) {
                    builder.append('\n')
                    builder.append(
                        "index=" + index + " uid=" + player.uid + " betInfo=" + player.betInfo + " sudGamePlayers=" + player
                    )
                    // Empty seats are skipped; if no occupied seat matches the uid, curBetInfo
                    // stays null and the button is refreshed with null.
                    if (player.isEmpty()) continue
                    if (player.uid == position.uid) {
                        curBetInfo = player.betInfo
                    }
                }
                LogHelper.log(builder.append('\n').append("positionUid=" + position.uid + " curBetInfo=" + curBetInfo))
                // 更新按钮对应的player信息
                betView?.show()
                // The position is stored on the button so handleOnBetClicked can recover whose
                // avatar it belongs to.
                betView?.tag = position
                betView?.refreshBetInfo(curBetInfo, "avatarPositionCallback")
            }

            override fun onMusicStateChange(isOpen: Boolean) {
                sudViewBinding.topView.setMusicState(isOpen)
            }

            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onGameIdChanged(gameId: String?) {
            }

            // Reuses the playing path with playOnCurrentTime set to true for the top bar.
            override fun onGameHelpClick() {
                doOnGamePlaying(true)
            }

            override fun onGameEnd() {
            }

            override fun onGameReset() {
            }

            override fun onGameRestart() {
            }

            // Restores the resize-and-hidden soft input mode on the host activity; a non-Activity
            // context skips it.
            override fun onGameExit() {
                val activity = context as? Activity
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            }
        }
    }

    /**
     * Forces the container to fill its parent and replaces any earlier game view, so it holds at
     * most one child.
     */
    private fun addGameView(gameView: View) {
        gameViewContainer.updateLayoutParams {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        gameViewContainer.removeAllViews()
        gameViewContainer.addView(gameView)
    }

    /**
     * Buttons that were never positioned have no tag and do nothing. A non-numeric uid leaves
     * longUid at 0, and tapping the current user's own avatar opens no dialog.
     */
    private fun handleOnBetClicked(betView: View) {
        val uid: SudGameAvatarPositionWithId = betView.tag as? SudGameAvatarPositionWithId ?: return
        var longUid: Long = 0
        try {
            longUid = uid.uid.toLong()
        } catch (e: Exception) {
        }
        if (isCurrentUser(longUid)) return
        SudGameRoundHolder.openBetDialog(longUid, context) {

        }
    }

    /**
     * Reverses doOnGamePlaying: top bar hidden, prepare UI back, all bet buttons hidden, then the
     * chat-off event is posted before the game-over event with the current time.
     */
    private fun doOnGameOver() {
        switchTopView(false, from = "onGameOver")
        showOrHidePrepareUI(true, "onGameOver")
        hideAllGameBetView()
        SudGameChatStateEvent(false).postEvent()
        // 发送游戏结束事件
        SudGameOverEvent(System.currentTimeMillis()).postEvent()
    }

    private fun hideAllGameBetView() {
        sudViewBinding.apply {
            rightBetStartView.hide()
            rightBetEndView.hide()
            leftBetStartView.hide()
            leftBetEndView.hide()
        }
    }

    private fun switchTopView(show: Boolean, playOnCurrentTime: Boolean = false, from: String) {
        sudViewBinding.topView.changeUI(show, playOnCurrentTime)
    }

    /**
     * Disposes only the three radio-group subscriptions; the system config and cfgChanged
     * subscriptions are bound to the view lifecycle instead.
     */
    private fun destroy() {
        stopCountDown()
        SUDGameHelper.operationListener = null
        gameChatRvContainer = null
        curModeDisposable?.dispose()
        curTokenDisposable?.dispose()
        curMagicDisposable?.dispose()
    }

    /**
     * Stopping the countdown here means a running preparation timer never fires countdownFinished
     * once play starts; chat is switched on before the playing event is posted.
     */
    fun doOnGamePlaying(playOnCurrentTime: Boolean = false) {
        switchTopView(true, playOnCurrentTime, "onGamePlaying")
        showOrHidePrepareUI(false, "onGamePlaying")
        stopCountDown()
        SudGameChatStateEvent(true).postEvent()

        SudGamePlayingEvent(System.currentTimeMillis()).postEvent()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reading the lazy property creates the adapter if initView has not already done so.
        mSudPlayerAdapter
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After this, engine callbacks stop reaching the view until load calls bindOperateCallback
        // again, because initEvent runs only once from init.
        destroy()
    }

    private fun initView() {
        sudViewBinding.playerList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mSudPlayerAdapter
        }
        // The admin check runs 1000 ms after construction. Non-admins get the cover icon hidden
        // and countdownText shifted to an 80 dp start margin and a 20 dp end margin.
        ThreadUtils.runOnUiThreadDelayed({
            if (isCurrentGroupAdmin) {
                sudViewBinding.coverIcon.show()
            } else {
                sudViewBinding.coverIcon.hide()
                sudViewBinding.countdownText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginEnd = dp(20)
                    marginStart = dp(80)
                }
            }
        }, 1000L)
        updateGameLogo()
    }

    /**
     * The adapter is given the holder's player list, and updatePlayers later edits those same
     * player objects before notifying.
     */
    private fun initData() {
        SudGameRoundHolder.refreshPlayers()
        mSudPlayerAdapter.setNewInstance(SudGameRoundHolder.players)
    }

    /**
     * Both branches use the same 180×51 dp size and zero margins; only the label and background
     * differ between joined and not joined.
     */
    private fun updateButtonState() {
        sudViewBinding.run {
            if (SudGameRoundHolder.isJoined()) {
                titleTextAlt.text = ContextUtils.getStringRes(R.string.str_app_game_quit)
                resultIcon.updateLayoutParams {
                    width = dp(180)
                    height = dp(51)
                }
                resultIcon.setBackgroundResource(R.drawable.btn_ludo_quit)
                infoLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = 0
                    marginEnd = 0
                }
            } else {
                titleTextAlt.text = ContextUtils.getStringRes(R.string.str_app_game_join)
                resultIcon.updateLayoutParams {
                    width = dp(180)
                    height = dp(51)
                }
                resultIcon.setBackgroundResource(R.drawable.btn_ludo_primary_default)
                infoLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = 0
                    marginEnd = 0
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown(prepareTimeMs: Long) {
        stopCountDown()
        showOrHideCountdownUI(true)
        sudViewBinding.apply {
            resultText.text = ContextUtils.formatStringWithContext(
                R.string.str_app_game_count_down_tip,
                (prepareTimeMs / 1000).toString()
            )
            mCountDownTimer = object : CountDownTimer(prepareTimeMs, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    mCurrentCountDown = millisUntilFinished
                    resultText.text = ContextUtils.formatStringWithContext(
                        R.string.str_app_game_count_down_tip,
                        (millisUntilFinished / 1000).toString()
                    )
                }

                override fun onFinish() {
                    countdownFinished()
                }
            }
            mCountDownTimer?.start()
        }
    }

    private fun stopCountDown() {
        showOrHideCountdownUI(false)
        mCountDownTimer?.cancel()
        // Resetting to -1 lets the next updateCountDownUI call start a fresh timer.
        mCurrentCountDown = -1

    }

    private fun showOrHideCountdownUI(isShow: Boolean) {
        sudViewBinding.run {
            gameLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }


    fun showOrHidePrepare(prepare: Boolean) {
        sudViewBinding.playerLayout.visibility = if (prepare) View.VISIBLE else View.GONE
    }

    private fun showOrHideGameSwitch(show: Boolean) {
        sudViewBinding.playerBarLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showOrHideGameSetting(show: Boolean) {
        sudViewBinding.leftBarLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showTopButton2SwitchGame() {
        sudViewBinding.topView.showTopButton2SwitchGame()
    }

    fun refreshGameTopButton() {
        sudViewBinding.topView.showTopButton()
    }

    /**
     * The default is computed from the holder at call time; null or empty text leaves the current
     * countdownText untouched.
     */
    fun refreshGameCfgOptionText(
        text: String? = SudGameRoundHolder.formatCfgOptionText(SudGameRoundHolder.defaultBetOptions)
    ) {
        if (text.isNullOrEmpty()) return
        sudViewBinding.countdownText.text = text
    }


    /**
     * When showing and the game list is not shown, the panel depends on the group: a null or
     * non-zero game type gets the prepare panel; type 0 for an ordinary member asks RoomActivity
     * to change room type to 1; type 0 for owner or admin gets the game-switch panel.
     */
    fun showOrHidePrepareUI(show: Boolean, from: String) {
        LogHelper.log("$TAG prepareUI show=$show from=$from")
        sudViewBinding.run {
            contentLayout.show()

            val d1 = playerLayoutAlt
            var visible = View.VISIBLE
            if (show && !curShowGameList) {
                try {
                    val gameType: Int? = currentGroupGameType
                    if (gameType == null || gameType != 0) {
                        showOrHidePrepare(true)
                        showOrHideGameSetting(false)
                        showOrHideGameSwitch(false)
                        refreshGameTopButton()
                    } else if (!isCurrentGroupOwner && !isCurrentGroupAdmin) {
                        (d1.context as? RoomActivity)?.updateRoomType(1)
                    } else {
                        showOrHideGameSwitch(true)
                        showOrHideGameSetting(false)
                        showOrHidePrepare(false)
                        showTopButton2SwitchGame()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Every hide request, and every show while the game list is flagged, lands here
                // and hides playerLayoutAlt.
                visible = View.GONE
            }
            d1.visibility = visible
            updateButtonState()
        }
    }

    /**
     * Runs from init and again each time an admin opens settings, re-registering the click
     * handlers and resubscribing through initGameSettingData.
     */
    fun initGameSetting() {
        sudViewBinding.run {
            if (SudGameRoundHolder.isModeEnabled()) {
                middleLayout.show()
                bottomBarLayout.show()
                rightBarLayout.show()
            } else {
                middleLayout.hide()
                bottomBarLayout.hide()
                rightBarLayout.hide()
            }
            leftImageButton.onClick(
                0
            ) {
                // The index moves before selectBet checks its range; selectBet disables each arrow
                // at its end of the list.
                mBetIndex--
                selectBet()
            }
            rightImageButton.onClick(
                0
            ) {
                mBetIndex++
                selectBet()
            }
            // Mode, piece and props are sent only when mode rows are enabled; otherwise only gid
            // and bet go out. On success the settings panel closes and the player panel returns.
            titleText.onClick1000 {
                val params = HashMap<String, Any>()
                params["gid"] = currentGroupId2
                params["bet"] = curBets
                if (SudGameRoundHolder.isModeEnabled()) {
                    params["mode"] = curMode
                    params["piece"] = curToken
                    params["props"] = curMagic
                }
                GameApi.sudGameConfigUpdate(params).transformResponse().subscribeWithDefaults {
                    leftBarLayout.hide()
                    playerLayout.show()
                }
            }
        }
        initGameSettingData()
    }

    /**
     * Earlier subscriptions are disposed before new ones are made, so repeated calls do not stack
     * handlers.
     */
    private fun initGameSettingData() {
        curBetOptions = SudGameRoundHolder.defaultBetOptions
        systemConfigDisposable?.dispose()
        systemConfigDisposable = SystemConfigManager.instance.systemConfig
            .bindToLifecycle(this).subscribeWithDefaults {
                // An empty or missing zego_bet list leaves the previous bet options and UI as they
                // were.
                if (!it.zego_bet.isNullOrEmpty()) {
                    mBetOptions.clear()
                    mBetOptions.addAll(it.zego_bet!!)
                    invokeParam()
                }
            }

        curModeDisposable?.dispose()
        curTokenDisposable?.dispose()
        curMagicDisposable?.dispose()
        // Each radio change writes its field and then pushes cfgChanged, so the summary text
        // follows every choice.
        curModeDisposable = sudViewBinding.rightStakeGroup.checkedChanges()
            .subscribeWithDefaults(onError = { it.printStackTrace() }) { viewId ->
                this.setMode(viewId)
                sendCfgChanged()
            }
        curTokenDisposable = sudViewBinding.bottomGroup.checkedChanges()
            .subscribeWithDefaults(onError = { it.printStackTrace() }) { viewId ->
                this.setToken(viewId)
                sendCfgChanged()
            }
        curMagicDisposable = sudViewBinding.leftStakeGroup.checkedChanges()
            .subscribeWithDefaults(onError = { it.printStackTrace() }) { viewId ->
                this.setMagic(viewId)
                sendCfgChanged()
            }
        cfgChangedDisposable?.dispose()
        cfgChangedDisposable = cfgChanged.bindToLifecycle(this).subscribeWithDefaults {
            refreshSettingOptions()
        }
    }


    /**
     * llMagicYes gives 2 and any other id gives 1; the chosen label gets the highlight background
     * and the other becomes transparent.
     */
    private fun setMagic(viewId: Int) {
        sudViewBinding.apply {
            if (viewId == R.id.llMagicYes) {
                middleStakeText.init()
                leftStakeText.clean()

                middleStakeText.setBackgroundResource(R.drawable.game_ic_mode_choose1)
                leftStakeText.setBackgroundColor(ContextUtils.getColorRes(R.color.c_transparent))
                curMagic = 2
            } else {
                middleStakeText.clean()
                leftStakeText.init()
                leftStakeText.setBackgroundResource(R.drawable.game_ic_mode_choose1)
                middleStakeText.setBackgroundColor(ContextUtils.getColorRes(R.color.c_transparent))
                curMagic = 1
            }
        }
    }

    /**
     * llToken2 gives 2 pieces and any other id gives 4.
     */
    private fun setToken(viewId: Int) {
        sudViewBinding.apply {
            if (viewId == R.id.llToken2) {
                bottomLeftText.init()
                bottomRightText.clean()

                bottomLeftText.setBackgroundResource(R.drawable.game_ic_mode_choose1)
                bottomRightText.setBackgroundColor(ContextUtils.getColorRes(R.color.c_transparent))
                curToken = 2
            } else {
                bottomLeftText.clean()
                bottomRightText.init()
                bottomRightText.setBackgroundResource(R.drawable.game_ic_mode_choose1)
                bottomLeftText.setBackgroundColor(ContextUtils.getColorRes(R.color.c_transparent))
                curToken = 4
            }
        }
    }

    /**
     * llModeQuick gives 2 and any other id, including llModeClassic, gives 1.
     */
    private fun setMode(viewId: Int) {
        sudViewBinding.apply {
            if (viewId == R.id.llModeQuick
            ) {
                rightStakeTextAlt.init()
                rightStakeText.clean()
                rightStakeTextAlt.setBackgroundResource(R.drawable.game_ic_mode_choose1)
                rightStakeText.setBackgroundColor(ContextUtils.getColorRes(R.color.c_transparent))
                curMode = 2
            } else {
                rightStakeTextAlt.clean()
                rightStakeText.init()
                rightStakeText.setBackgroundResource(R.drawable.game_ic_mode_choose1)
                rightStakeTextAlt.setBackgroundColor(ContextUtils.getColorRes(R.color.c_transparent))
                curMode = 1
            }
        }
    }

    /**
     * Out-of-range indexes change nothing and send no cfgChanged. Example: options [100, 500,
     * 1000] with index 1 enable both arrows and set curBets to 500; index 2 disables the right
     * arrow and sets 1000.
     */
    private fun selectBet() {
        if (mBetIndex >= 0 && mBetIndex <= mBetOptions.size - 1) {
            sudViewBinding.leftImageButton.isEnabled =
                mBetIndex > 0
            sudViewBinding.rightImageButton.isEnabled =
                mBetIndex < mBetOptions.size - 1
            curBets = mBetOptions[mBetIndex]
            sudViewBinding.hintText.text =
                curBets.toString()
            sendCfgChanged()
        }
    }

    private fun sendCfgChanged() {
        try {
            cfgChanged.accept(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only values 1 or 2 for mode and props and 2 or 4 for piece are applied to the radios, and
     * each check flows back through checkedChanges into the cur fields. A bet missing from
     * mBetOptions falls back to index 0. Example: bet 500 in [100, 500, 1000] gives index 1.
     */
    private fun invokeParam() {
        val betOptions = curBetOptions
        if (betOptions != null) {
            if (betOptions.mode == 1 || betOptions.mode == 2) {
                sudViewBinding.rightStakeGroup.check(if (betOptions.mode == 2) R.id.llModeQuick else R.id.llModeClassic)
            }
            if (betOptions.piece == 2 || betOptions.piece == 4) {
                sudViewBinding.bottomGroup.check(if (betOptions.piece == 2) R.id.llToken2 else R.id.llToken4)
            }
            if (betOptions.props == 1 || betOptions.props == 2) {
                sudViewBinding.leftStakeGroup.check(if (betOptions.props == 2) R.id.llMagicYes else R.id.llMagicNo)
            }
            val index = mBetOptions.indexOf(betOptions.bet)
            mBetIndex =
                if (index != -1) index else 0
            selectBet()
        }
    }

    /**
     * Builds the summary text from the current local choices, not from what the server last
     * accepted.
     */
    fun refreshSettingOptions() {
        val modeEnabled = SudGameRoundHolder.isModeEnabled()
        sudViewBinding.countdownText.text =
            SudGameRoundHolder.getSettingText(curMode, curMagic, curToken, curBets, modeEnabled)
    }

    /**
     * The listener is bound before any panel is shown, and initGameSetting runs here so the
     * setting controls are wired before the panel is first opened.
     */
    private fun initEvent() {
        bindOperateCallback()
        sudViewBinding.apply {
            // 加入/退出游戏
            infoLayout.onClick1000 {
                val join = !SudGameRoundHolder.isJoined()
                if (join) {
                    judgeJoinOrOutGame(true)
                } else {
                    judgeJoinOrOutGame(false)
                }
            }
            // 游戏设置
            sideLayoutAlt.onClick1000 {
                if (ContextUtils.isContextDead(context)) return@onClick1000
                if (SUDGameHelper.isGamePlaying()) return@onClick1000
                if (!isCurrentGroupAdmin) return@onClick1000
                if (SudGameRoundHolder.gameId.isEmpty()) return@onClick1000
                playerLayout.hide()
                leftBarLayout.show()
                initGameSetting()
            }
            // 下注
            rightBetStartView.onClick {
                handleOnBetClicked(rightBetStartView)
            }
            rightBetEndView.onClick {
                handleOnBetClicked(rightBetEndView)
            }
            leftBetStartView.onClick {
                handleOnBetClicked(leftBetStartView)
            }
            leftBetEndView.onClick {
                handleOnBetClicked(leftBetEndView)
            }

            initGameSetting()

            // 游戏切换
            initGameSwitch()

        }
    }
    //region 游戏相关

    private fun judgeJoinOrOutGame(join: Boolean) {
        if (join && SudGameRoundHolder.isJoined()) return
        if (join) {
            context.showDialog(title = ContextUtils.formatStringWithContext(
                    R.string.str_app_confirm_join_game,
                    SudGameRoundHolder.gameName.toString()
                ), cancelRes = R.string.str_app_game_magic_no, confirmRes = R.string.str_spp_bomb_create_play, onConfirm = {
                    joinOrOutGame(true)
                })
        } else {
            context.showDialog(title = ContextUtils.getStringRes(R.string.str_app_confirm_exit_game), cancelRes = R.string.str_app_exit_game, confirmRes = R.string.str_app_continue_game, onCancel = {
                    joinOrOutGame(false)
                })
        }
    }

    private fun joinOrOutGame(join: Boolean) {
        SudGameRoundHolder.joinOrExit(join)
    }


    /**
     * Uses a three-column grid. The fetched list first updates the logo mapper and the support
     * table, so updateGameLogo can resolve the current game's logo before the tiles are appended.
     */
    private fun initGameSwitch() {
        sudViewBinding.historyList.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mGameTypeAdapter
            addDividerWithDefaults(R.dimen.dp12, R.dimen.dp12, false)

            GameApi.getMultiplayerGameList().transformResponse()
                .subscribeWithDefaults(onError = { it.printStackTrace() }) {
                    GameLogoMapper.update(it)
                    SudGameSupport.update(it)
                    updateGameLogo()
                    mGameTypeAdapter.addData(it)
                }
        }

    }

    /**
     * contentLayout ends up shown on both paths, so only playerLayoutAlt depends on whether the
     * current round is playing; the settings and switch bars are then hidden.
     */
    private fun switchGameViwe(gameId: String, gameName: String) {

        sudViewBinding.run {
            val curRound = SudGameRoundHolder.currentRound
            if (curRound != null && curRound.isGamePlaying()) {
                contentLayout.show()
                playerLayoutAlt.hide()
            } else {
                contentLayout.hide()
                playerLayoutAlt.show()
            }
            contentLayout.show()
            playerLayout.show()
            leftBarLayout.hide()
            playerBarLayout.hide()
            refreshGameTopButton()

            onGameChanged(gameId, gameName)
        }

    }

    private fun onGameChanged(gameId: String, gameName: String) {
        // Picking the game that is already active sends no request.
        if (SudGameRoundHolder.gameId == gameId) return
        SudGameRoundHolder.switchGame(
            gameId, gameName,
        ) { result, round, e ->
            if (result == 0) {
                ToastHelper.showToast(ContextUtils.formatStringWithContext(
                    R.string.str_sud_app_game_switched,
                    gameName
                ))
                round?.let {
                    it.postEvent()
                }
            } else {
                e?.printStackTrace()
            }
        }
    }

    //endregion

    //region 玩家

    @SuppressLint("NotifyDataSetChanged")
    fun updatePlayers(players: List<SudGamePlayers>, from: String) {
        // 做数据转换,转换成展示数据, 原数据不变
        SudGameRoundHolder.refreshPlayers()
        // Seats are 1-based and slots 0-based. Example: incoming seats 1 and 3 with four slots
        // fill slots 0 and 2, while slots 1 and 3 are cleared; the incoming list is not changed.
        SudGameRoundHolder.players.forEachIndexed { index, sudGamePlayers ->
            sudGamePlayers.clear()
            val newData = players.find { it.seat == (index + 1) }
            if (newData != null) {
                sudGamePlayers.setPlayer(newData)
            }
        }
        // 更新列表
        mSudPlayerAdapter.notifyDataSetChanged()
        // Called after the refresh so the join or quit button reflects the new seating.
        updateButtonState()
    }

    //endregion


    fun resetUIData() {
        // Reloads seats into the adapter, shows the prepare UI and stops any countdown.
        initData()
        showOrHidePrepareUI(true, "resetUIData")
        countdownFinished()
    }

    /**
     * Only direct children that are SudGamePropView with a tag equal to the given string are
     * removed; views from createSudRollCountView carry the LDUO_ROLL_COUNT prefix in their tag.
     */
    private fun clearAllPropByTag(uid: String) {
        val count = childCount
        for (idx in 0 until count) {
            with(getChildAt(idx)) {
                if (this is SudGamePropView && this.tag == uid) {
                    this@SudPlatformGameView.removeView(this)
                }
            }
        }
    }

    /**
     * The view starts at the avatar's x and sits at y plus dp100 plus dp76 minus dp40. Example: y
     * = 200 at density 3 gives 200 + 300 + 228 − 120 = 608 px top margin.
     */
    private fun createSudRollCountView(
        model: ReRollItemModel,
        id: SudGameAvatarPositionWithId,
    ) {
        val tag = LDUO_ROLL_COUNT + id.uid
        addView(SudGamePropView(context).apply {
            setBackgroundColor(ContextUtils.getColorRes(R.color.app_color_blue))
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginStart = id.position.x.toInt()
                    topMargin = ((id.position.y.toInt() + ContextUtils.getDimension(R.dimen.dp100)) + ContextUtils.getDimension(
                        R.dimen.dp76
                    ) - ContextUtils.getDimension(R.dimen.dp40)).toInt()
                }
            this.tag = tag
        })
    }

    internal fun countdownFinished() {
        stopCountDown()
    }

    /**
     * endAt is in epoch seconds, multiplied by 1000 to compare with currentTimeMillis. Zero or
     * less stops the timer. A past end finishes it. A future end starts a timer only when none is
     * running, so a new endAt does not resync a running countdown. Exceptions are swallowed.
     */
    fun updateCountDownUI(endAt: Long) {
        try {
            when {
                endAt <= 0L -> {
                    stopCountDown() // 结束
                }
                else -> {
                    val startAt = endAt * 1000 - System.currentTimeMillis()
                    when {
                        startAt <= 0L -> {
                            countdownFinished() // 结束
                        }
                        !isCountdownStart -> { // 未开始
                            startCountDown(startAt)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 更新游戏Logo
     */
    fun updateGameLogo() {
        // The logo comes from the current game id, so it changes only after GameLogoMapper has
        // data for that id.
        ImageLoader.loadImage(
            context,
            sudViewBinding.playerIcon,
            GameLogoMapper.getLogoRes(SudGameRoundHolder.gameId)
        )
        sudViewBinding.playerIcon.show()
    }

    /**
     * A null or non-zero game type shows the game content while playing and the prepare panel
     * otherwise; type 0 shows the game-switch bar.
     */
    fun updataViewByGroupInfo() {
        val gameType: Int? = currentGroupGameType
        if (gameType == null || gameType != 0) {
            if (SUDGameHelper.isGamePlaying()) {
                sudViewBinding.playerLayoutAlt.hide()
                sudViewBinding.contentLayout.show()
            } else {
                sudViewBinding.playerLayout.show()
                sudViewBinding.leftBarLayout.hide()
                sudViewBinding.playerBarLayout.hide()
                sudViewBinding.playerLayoutAlt.show()
                sudViewBinding.contentLayout.hide()
            }
        } else {
            sudViewBinding.playerLayout.hide()
            sudViewBinding.leftBarLayout.hide()
            sudViewBinding.playerBarLayout.show()
            sudViewBinding.playerLayoutAlt.show()
            sudViewBinding.contentLayout.hide()
        }
    }

    /**
     * Does nothing while a game is playing. A missing group info counts as permission 2, and
     * values other than 1 or 2 change nothing.
     */
    fun updateViewByGamePermission() {
        if (SUDGameHelper.isGamePlaying()) {
            return
        }
        sudViewBinding.run {
            val gamePermission = currentGroupInfo2?.gamePermission ?: 2
            if (gamePermission == 1) {
                // True when the role is unknown or non-zero; such users keep a visible switch bar
                // under permission 1.
                val roleNotZero = currentGroupRole2.let { it == null || it != 0 }
                if (roleNotZero && playerBarLayout.isVisible) {
                    return
                }
                playerBarLayout.visibility = View.GONE
                playerLayout.show()
            } else if (gamePermission == 2) {
                val roleNotZero = currentGroupRole2.let { it == null || it != 0 }
                // Under permission 2 the switch bar is kept only for a user with an unknown or
                // non-zero role who is not a member.
                if (roleNotZero && !isCurrentGroupMember && playerBarLayout.isVisible) {
                    return
                }
                playerBarLayout.visibility = View.GONE
                playerLayout.show()
            }
        }
    }

    private fun updateGroupInfo(map: Map<String, Any>) {
        // The response body is not used; only the default subscriber behaviour applies.
        GroupApi.getApi().updateGroup(map).transformResponse().subscribeWithDefaults {
        }
    }

    fun load() {
        // Without a current round nothing is loaded, not even the listener.
        val sudId = SudGameRoundHolder.currentRound ?: return
        initData()
        bindOperateCallback()
        // The prepare UI follows the round's preparing flag, and a countdown starts only when it
        // is preparing with a positive end time.
        showOrHidePrepareUI(sudId.isPreparing(), "load")

        if (sudId.isPreparing()) {
            if (sudId.countdownEndAt > 0) {
                // 计算剩余时间
                updateCountDownUI(sudId.countdownEndAt)
            }
        }

        try {
            // A game id that is not numeric makes toLong throw; the error is printed and the game
            // is not started.
            SUDGameHelper.startGame(context, sudId.gameId.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
