/*
 * Drives a room's in-room game page, which holds a platform game view, a reward animation layer
 * and the room's chat list. EventBus subscribers run on a background thread and drop events for
 * other groups, unsupported games or older timestamps. Accepted rounds, options and game switches
 * are stored in the shared SudGameRoundHolder, and the game view is redrawn through
 * runOnMainThread. While resumed, the page polls every three seconds and redraws chat when it
 * changes, and a network reconnect re-queries the round. onDestroy clears the static state of
 * SUDGameHelper and the holder, so a later page starts empty.
 */
package com.pelbemex.module.group.fragments.inner

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.putCachedValue
import com.pelbemex.base.exts.doWithContext
import com.pelbemex.base.exts.runOnMainThread
import app.adapters.setSize
import com.pelbemex.base.exts.subscribeWithDefaults
import schedulers.RxSchedulers
import com.pelbemex.cache.widget.reward.widget.UserEnterRewardLayout
import com.pelbemex.module.group.GamePageState
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.GroupChatAdapter
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.chat.RCChatManager
import app.listener.isCurrentGroup
import com.pelbemex.module.group.game.sud.helper.SUDGameHelper
import com.pelbemex.module.group.game.sud.helper.SudGameRoundHolder
import com.pelbemex.module.group.game.sud.prop.GiftPropAdapter
import com.pelbemex.module.group.game.sud.prop.SudPropListener
import com.pelbemex.module.group.game.sud.prop.SudPropManager
import com.pelbemex.module.group.game.sud.ui.SudGamePropsPopup
import com.pelbemex.module.group.game.sud.ui.SudPlatformGameResultFragment
import com.pelbemex.module.group.widget.group.content.RoomContentGameConstraintLayout
import com.pelbemex.service.entity.DestroySudGameEvent
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.RefreshSudGamePlayerEvent
import com.pelbemex.service.entity.SmokeBaseModel
import com.pelbemex.service.entity.SudGameOptions
import com.pelbemex.service.entity.SudGameOverEvent
import com.pelbemex.service.entity.SudGamePlayingEvent
import com.pelbemex.service.entity.SudGameResultEvent
import com.pelbemex.service.entity.SudPlatformGameRound
import com.pelbemex.service.entity.SudPlatformGameSwitched
import com.pelbemex.service.entity.SudReRollModel
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import com.hjq.window.EasyWindow
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import reward.RewardItem
import sudgame.SudGameSupport
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * The fragment passes itself to SudPropManager in onCreate as its SudPropListener, and
 * togglePropsPopup is the listener method it overrides.
 */
class RCGameFragment : RCBaseFragment(),SudPropListener{
    private var rootView: View? = null

    companion object {
        const val defaultCode = 0

        // Re-queries the current round; polling stops unless the round is still preparing.
        @JvmStatic
        fun resetGameRound(fragment: RCGameFragment) {
            // isPreparing is read before the query is sent, so the choice to stop polling depends
            // on the round as it was before the reply.
            val currentRound = SudGameRoundHolder.getCurrentRound()
            val isPreparing = currentRound?.isPreparing() ?: false
            // With no current round, the query action gets 0 as its round id and polling is
            // stopped.
            val roundId = SudGameRoundHolder.getCurrentRound()?.gameRoundId ?: 0L
            SudGameRoundHolder.queryRoundInfo(null, RoundQueryFailedAction, RoundQueryAction(fragment, roundId))
            if (!isPreparing) {
                // pollDisposable is null until the first onResume, so a reconnect before then
                // disposes nothing.
                fragment.pollDisposable?.dispose()
            }
        }
    }

    var gameLayout: RoomContentGameConstraintLayout? = null
    var rewardLayout: UserEnterRewardLayout? = null

    /**
     * The listener is registered in onCreate and removed in onDestroy, so a reconnect re-queries
     * the round even while the page is paused. A disconnect does nothing.
     */
    private val activityListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onConnected(type: NetworkUtils.NetworkType) {
            resetGameRound(this@RCGameFragment)
        }

        override fun onDisconnected() {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(LayoutIds.fg_room_inner_game_sud_new, container, false)
        return rootView
    }

    fun resetGame() {
        // The seat is left and the game destroyed only while a game is active. The pending rounds
        // and the view's UI data are cleared in every case.
        if(SUDGameHelper.isGameActive()){
            SUDGameHelper.leaveSeatIfIn()
            SUDGameHelper.destroyGame()
            SudGameRoundHolder.setCurrentRound(null)
        }
        SudGameRoundHolder.pendingRounds.clear()
        gameLayout?.getSudGameView()?.resetUIData()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NetworkUtils.registerNetworkStatusChangedListener(activityListener)
        SudPropManager.instance().onCreate(activity,this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing resultFragment drops the reference without dismissing a dialog that may still
        // be showing.
        resultFragment = null
        SudGameRoundHolder.clearState()
        SUDGameHelper.destroyGame()

        // These are static fields of the helper, and resetting them means it no longer holds this
        // page's activity, event handler or operation listener.
        SUDGameHelper.sudGroupId = ""
        SUDGameHelper.activityRef = null
        SUDGameHelper.eventHandler = null
        SUDGameHelper.operationListener = null
        NetworkUtils.unregisterNetworkStatusChangedListener(activityListener)

        pollDisposable?.dispose()
        SudPropManager.instance().onDestroy()

        // Any exception from dismiss is printed and not rethrown, so onDestroy always goes on to
        // the reward layer.
        try {
            propsPopup?.dismiss()
            propsPopup = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        rewardLayout?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Creating the view sets the game page state, and this puts it back to the voice page. The
        // reward layer is only paused here; it is destroyed in onDestroy.
        GamePageState.state = GamePageState.PAGE_VOICE
        rewardLayout?.onPause()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Polling and the chat subscription are stopped here and restarted in onResume, so both
        // run only while the page is resumed.
        GamePageState.shown = false
        pollDisposable?.dispose()
        chatDisposable?.dispose()

        SudPropManager.instance().dismissPropEnter()
    }

    /**
     * Both player refreshes and round events use this one watermark, so an event of either kind
     * that is older than the newest accepted one is dropped. For example, after a round at 1000 is
     * accepted, a refresh at 900 is ignored and one at 1000 still passes.
     */
    private var lastEventMillTs: Long = 0L

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onRefreshSudGamePlayerEvent(refreshSudGamePlayerEvent: RefreshSudGamePlayerEvent) {
        if (refreshSudGamePlayerEvent.millTs < lastEventMillTs) {
            return
        }
        lastEventMillTs = refreshSudGamePlayerEvent.millTs
        runOnMainThread {
            // Players are drawn only once the layout has been found and its game view has been
            // added.
            val rcGameLayout = gameLayout ?: return@runOnMainThread
            if (!rcGameLayout.isSudGameViewAdded()) {
                return@runOnMainThread
            }
            gameLayout?.getSudGameView()?.updatePlayers(
                refreshSudGamePlayerEvent.players,
                "onRefreshSudGamePlayerEventEvent"
            )
        }
    }


    /**
     * The field is public so that the companion's resetGameRound can stop polling from outside.
     */
    var pollDisposable: Disposable? = null

    override fun onResume() {
        super.onResume()
        GamePageState.shown = true
        pollDisposable?.dispose()
        // The old poller is disposed first so repeated resumes never leave two running. With an
        // initial delay of 0 and a period of 3 seconds, PollAction fires at once and then at 3, 6,
        // 9 seconds and so on.
        pollDisposable =
            io.reactivex.rxjava3.core.Flowable.interval(
                0,
                3L,
                TimeUnit.SECONDS
            ).compose(RxSchedulers.ioMain()).subscribeWithDefaults(onNext = PollAction(this))

        // The option text is rebuilt from the holder on each resume, so changes made while paused
        // appear when the page returns.
        val gameOptions = SudGameRoundHolder.getGameOptions()
        (gameLayout?.getSudGameView())?.refreshGameCfgOptionText(
            SudGameRoundHolder.formatCfgOptionText(
                gameOptions
            )
        )

        gameLayout?.onResume()
        chatDisposable?.dispose()
        // The subscription is bound to the lifecycle and also disposed in onPause. Each change
        // goes through chatAdapter(), which also attaches the adapter to a list view that was
        // recreated.
        chatDisposable = RCChatManager.instance
            .rcChatChanged()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults(
                onNext = {
                    chatAdapter().notifyDataSetChanged()
                },
            )
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSudGameOverEvent(overEvent: SudGameOverEvent) {
        // This handler is called from the EventBus background thread and, for a status 3 round,
        // directly on the main thread.
        rewardLayout?.onPause()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSudGamePlayingEvent(gamsPlayingEvent: SudGamePlayingEvent) {
        // The bucket is cleared before the layer resumes.
        rewardLayout?.clearBucket()
        rewardLayout?.onResume()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onDestroySudGameEvent(
        destroySudGameEvent: DestroySudGameEvent
    ) {

        // resetGame touches views, so it is posted to the main thread.
        runOnMainThread {
            resetGame()
        }
    }

    /**
     * One result dialog is reused while it exists. Its onDismiss callback and onDestroy set it
     * back to null, so the next result builds a new one.
     */
    private var resultFragment: SudPlatformGameResultFragment? = null

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSudGameResultEventEvent(sudGameResultEvent: SudGameResultEvent) {
        // A null or empty result list shows nothing and leaves any existing dialog as it is.
        if(sudGameResultEvent.gameResults.isNullOrEmpty()){
            return
        }
        if (resultFragment == null) {
            resultFragment =
                SudPlatformGameResultFragment.newInstance(
                    sudGameResultEvent.bet,
                    sudGameResultEvent.gameResults
                )
        } else {
            // The existing dialog is updated in place with the new results, its "pageExtraParam"
            // argument and a re-render. Its bet is not changed on this path. If any step throws,
            // the old listener is detached and a new instance is built from this event.
            try {
                resultFragment
                    ?.also {
                        it.results = sudGameResultEvent.gameResults
                        it.arguments?.putParcelableArrayList(
                            "pageExtraParam",
                            it.results
                        )
                        it.renderResults()
                    }
            } catch (e: Exception) {
                resultFragment?.listener = null
                resultFragment = null
                resultFragment = SudPlatformGameResultFragment.newInstance(
                    sudGameResultEvent.bet,
                    sudGameResultEvent.gameResults
                )
            }
        }
        // The listener is set again after every update. While the dialog shows, the game view's
        // prepare UI is hidden, and on dismiss it is shown again and the field is cleared.
        resultFragment
            ?.listener = object : AbsBaseDialogFragment.Callback {
                override fun onShow() {
                    (gameLayout?.getSudGameView())?.showOrHidePrepare(false)
                }

                override fun onDismiss() {
                    resultFragment = null
                    (gameLayout?.getSudGameView())?.showOrHidePrepare(true)
                }

            }
        val isShowing = resultFragment?.dialog?.isShowing
        // A dialog that is already visible keeps showing and only gets the updated content.
        if (isShowing == true) {
            return
        }

        // The dialog is shown only when the top activity is a live RoomActivity whose room type is
        // not 1. Otherwise it is built but kept unshown.
        val activeActivity = ActivityUtils.getTopActivity() ?: return
        if (activeActivity is RoomActivity
            && !isContextDead(activeActivity)
        ) {
            if (activeActivity.getRoomType() == 1) {
                return;
            }
            resultFragment?.showInActivity(activeActivity)
        }
    }

    private var chatDisposable: Disposable? = null
    var propsPopup: SudGamePropsPopup? = null

    /**
     * The list is looked up on every access, so it is null before the view exists and after
     * rootView is gone.
     */
    val chatRecyclerView: RecyclerView?
        get() = rootView?.findViewById<RecyclerView>(GroupViewIds.gameChatRv)

    private var gameChatAdapter: GroupChatAdapter? = null

    /**
     * The game page's chat list. It shows the room's records themselves, so a change only needs a
     * redraw; it has the same item clicks as the voice page's lists and is set on the page's chat
     * list whenever that list does not hold it yet (a new view after the old one went away).
     */
    @Suppress("UNCHECKED_CAST")
    fun chatAdapter(): GroupChatAdapter {
        // One adapter is made per fragment instance. It is built on the shared record list and
        // wired with the fragment's click listeners.
        val adapter = gameChatAdapter ?: GroupChatAdapter().also {
            it.setNewInstance(RCChatManager.getInstance().allShowRecords as MutableList<IGroupChat>)
            it.setOnItemClickListener(this)
            it.setOnItemChildClickListener(this)
            it.setOnItemChildLongClickListener(this)
            gameChatAdapter = it
        }
        chatRecyclerView?.let {
            // The identity check means a list that already holds the adapter keeps its layout
            // manager and scroll state.
            if (it.adapter !== adapter) {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = adapter
            }
        }
        return adapter
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSudPlatformGameSwitchedEvent(switched: SudPlatformGameSwitched?){
        // Switch events for other groups are ignored. A switch without a gameId stops on the main
        // thread before anything changes.
        if (!isCurrentGroup(switched?.gid)) {
            return
        }
        runOnMainThread {
            val gameId =  switched?.gameId?: return@runOnMainThread
            // The current round and its options take the new id before formatCfgOptionText runs,
            // so the refreshed text matches the switched game.
            SudGameRoundHolder.getCurrentRound()?.also {
                it.gameId = gameId
                it.gameOptions.gameId = gameId
            }
            SudGameRoundHolder.setGameId(gameId)
            gameLayout?.getSudGameView()?.updateGameLogo()
            gameLayout?.getSudGameView()?.refreshGameTopButton()
            val gameOptions = SudGameRoundHolder.getGameOptions()
            (gameLayout?.getSudGameView())?.refreshGameCfgOptionText(
                SudGameRoundHolder.formatCfgOptionText(
                    gameOptions
                )
            )
            // A running game is destroyed before the new one is loaded.
            if (SUDGameHelper.isGameActive()) {
                SUDGameHelper.destroyGame()
            }
            gameLayout?.loadSudGame("switch game")
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSudGameOptionsEvent(options: SudGameOptions?) {
        runOnMainThread {
            SudGameRoundHolder.setGameOptions(options)
            // Null options clear the holder's options and set the game id to an empty string, and
            // the stored bet is left unchanged.
            val gid = options?.gameId ?: ""
            SudGameRoundHolder.setGameId(gid)
            val gameOptions = SudGameRoundHolder.getGameOptions()
            (gameLayout?.getSudGameView())?.refreshGameCfgOptionText(
                SudGameRoundHolder.formatCfgOptionText(
                    gameOptions
                )
            )

            if (options != null) {
                val bet = options.bet
                SudGameRoundHolder.setBet(bet)
                // The bet is kept both in the holder and in the value cache under this key.
                putCachedValue(bet, "cache_app_ludo_last_bet")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSudPlatformGameRoundEvent(round: SudPlatformGameRound?) {
        // The checks run in order: null, group, platform support, then timestamp. Only a round
        // that passes all of them moves the shared watermark forward.
        if (round == null) return

        if (!isCurrentGroup(round.gid)) return

        if (!SudGameSupport.isGamePlatformSupport(round.gameId)) return

        if (round.millTs < lastEventMillTs) return
        lastEventMillTs = round.millTs

        runOnMainThread {
            // Rounds with any status other than 1, 2 or 3 are accepted and then ignored.
            when (round.status) {
                1 -> {
                    SudGameRoundHolder.setCurrentRound(round)
                    gameLayout?.getSudGameView()?.refreshGameCfgOptionText(
                        SudGameRoundHolder.formatCfgOptionText(
                            round.gameOptions
                        )
                    )
                    round.players?.let {
                        gameLayout?.getSudGameView()?.updatePlayers(it, "preparing")
                    }
                    // Players are updated for every status 1 round, but the countdown only when
                    // the round reports isPreparing.
                    if (round.isPreparing()) {
                        gameLayout?.getSudGameView()?.updateCountDownUI(round.countdownEndAt)
                    }
                }
                2 -> {
                    SudGameRoundHolder.setCurrentRound(round)
                    gameLayout?.getSudGameView()?.doOnGamePlaying(true)
                    gameLayout?.loadSudGame("gaming")
                    // The playing handler is called directly on the main thread, with
                    // elapsedRealtime as the event time.
                    onSudGamePlayingEvent(
                        SudGamePlayingEvent(SystemClock.elapsedRealtime())
                    )
                }
                3 -> {
                    // A result dialog is attempted only when gameResultsV2 is present. The props
                    // popup, the game-over handling and the reset run either way.
                    round.gameResultsV2?.also {
                        onSudGameResultEventEvent(
                            SudGameResultEvent(
                                round.gameId,
                                it
                                , round.gameOptions.matchingType,
                                round.gameOptions.bet
                            )
                        )
                    }
                    try {
                        propsPopup?.dismiss()
                        propsPopup = null
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    onSudGameOverEvent(
                        SudGameOverEvent(SystemClock.elapsedRealtime())
                    )
                    // The holder's round is cleared before resetGame, whose own
                    // setCurrentRound(null) runs only while a game is active.
                    SudGameRoundHolder.clearRound()
                    resetGame()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    fun onSmokeBaseModelEvent(smokeBaseModel: SmokeBaseModel) {
        // Locally raised smoke events are skipped. Each list entry becomes one five-second reward
        // item whose gift id and reward uid are both that entry's uid as an Int.
        if (smokeBaseModel.isLocal) {
            return
        }

        smokeBaseModel.list?.forEach { smokeItemModel ->
            rewardLayout?.put(
                RewardItem()
                    .setGiftId(smokeItemModel.uid.toInt())
                    .setBg(smokeItemModel.avatarurl)
                    .setGiftRewardType(2)
                    .setRewardSmoke(smokeBaseModel.number)
                    .setRewardUid(smokeItemModel.uid.toInt())
                    .setDuration(5000)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    fun onSudReRollModelEvent(sudReRollModel: SudReRollModel) {
        // Only events with pushType 1 are shown. The gift id comes from the event's uid and the
        // reward uid from each entry, with both avatars as backgrounds.
        if (sudReRollModel.pushType != 1) {
            return
        }

        sudReRollModel.list?.forEach { reRollItemModel ->
            rewardLayout?.put(
                RewardItem()
                    .setGiftId(sudReRollModel.uid.toInt())
                    .setRewardUid(reRollItemModel.uid.toInt())
                    .setBg(reRollItemModel.avatarurl)
                    .setBg2(sudReRollModel.avatarurl)
                    .setGiftRewardType(1)
                    .setRewardSmoke(sudReRollModel.number)
                    .setDuration(5000L)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This page state is put back to the voice page in onDestroyView.
        GamePageState.state = GamePageState.PAGE_GAME
        // The game layout is stretched to the screen size. A value of -1 from ScreenUtils leaves
        // that dimension as it was inflated.
        gameLayout = view.findViewById<RoomContentGameConstraintLayout>(GroupViewIds.contentGameRootNew)
        gameLayout?.run {
            val windowScreenWidth = ScreenUtils.getScreenWidth()
            val screenHeight = ScreenUtils.getScreenHeight()
            val layoutParams = layoutParams
            if (layoutParams is ViewGroup.LayoutParams) {
                if (windowScreenWidth != -1) {
                    layoutParams.width = windowScreenWidth
                }
                if (screenHeight != -1) {
                    layoutParams.height = screenHeight
                }
                setLayoutParams(layoutParams)
            }
        }

        val contentLayout = view.findViewById<FrameLayout>(GroupViewIds.contentGameContainer)

        // The background image is sized to the full screen so it lines up with the stretched game
        // layout.
        val rcGameBgIv = view.findViewById<ImageView>(GroupViewIds.rcGameBgIv)
        if (rcGameBgIv != null) {
            rcGameBgIv.setSize(
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight()
            )
        }

        rewardLayout = view.findViewById<UserEnterRewardLayout>(GroupViewIds.contentGameRewardLayout)
        rewardLayout?.setGiftAdapter(GiftPropAdapter())
        // The room's chat shows on the game page from the start, not only after the next message.
        chatAdapter()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onRefreshGameTopButtonEvent(imGroupConfigChanged: IMGroupConfigChanged) {
        // A group config change only refreshes the top button, and that work is posted to the main
        // thread.
        AppExecutors.runOnMainThread(RefreshTopButtonAction(this@RCGameFragment))
    }

    override fun togglePropsPopup(
        easyWindow: EasyWindow<*>,
    ) {
            // A second toggle closes a popup that is already showing and stops there.
            if (propsPopup?.isShowing == true) {
                propsPopup?.dismiss()
                return
            }
            // A missing popup, or one whose context is dead, is dismissed and rebuilt through
            // PropsPopupAction once the activity is available.
            if (propsPopup == null || isContextDead(propsPopup?.context)) {
                propsPopup?.dismiss()
                activity.doWithContext { PropsPopupAction(this@RCGameFragment)(it) }
            }
            // refresh runs on whichever popup is held at this point, so it does nothing when none
            // was built.
            propsPopup?.refresh()
    }
}
