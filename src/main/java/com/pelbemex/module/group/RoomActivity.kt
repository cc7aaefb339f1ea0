/*
 * Runs a group room screen. It builds the room views (seat page fragment, gift and effect pools,
 * reward strips, red packet and magic box bar, ops bar). It turns the entry payload from
 * applyEnterRoomInfo into a seat list and a game-room state, then starts the audience, game, PK,
 * bag list and red packet requests. Later refreshes go through fetchRoomInfo, which drops replies
 * once roomGid or the game room gid has changed, and then through applyLatestRoomInfo, which
 * applies them only while the info's gid still equals roomGid and the current group. EventBus
 * handlers may arrive on background threads, so they hand work to refreshRedPacket, updateBox or
 * mainHandler, which move it onto the main thread. The flags roomEntered, resumed and opsCollapsed
 * are shared across these handlers, and onDestroy disposes requests and clears the effect pools
 * and the global caches the room filled.
 */
package com.pelbemex.module.group

import app.listener.readFlag
import app.listener.isComboHit
import app.listener.getCurrentGroupId
import app.listener.getCurrentGroupInfo
import app.api.ReportApi
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.api.GroupApi
import app.locator.AppServices
import app.api.PkApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.isAuditModule
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.isMainThread
import com.pelbemex.base.exts.isRubyOpen
import com.pelbemex.base.exts.mainHandler
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.runDelayed
import com.pelbemex.base.exts.runIfAlive
import com.pelbemex.base.exts.getCurrentUserId
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.scaleHeight
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.MemoryUtils
import com.pelbemex.base.utils.NetworkObserver
import com.pelbemex.base.utils.PageTracker
import com.pelbemex.base.utils.DogHeadRainManager
import com.pelbemex.base.utils.SvgaUtils
import com.pelbemex.base.utils.rx.RetryWithDelay
import com.pelbemex.cache.DLManager
import com.pelbemex.module.group.chat.LuckyGiftCounter
import com.pelbemex.module.group.chat.RCChatManager
import com.pelbemex.module.group.common.EventRewardFragment
import com.pelbemex.module.group.databinding.ActivityRoomV2Binding
import com.pelbemex.module.group.dialog.GroupExitDialogBuilder
import com.pelbemex.module.group.dialog.RedPacketListDialogFragment
import com.pelbemex.module.group.dialog.game.ChooseGameDialogFragment
import com.pelbemex.module.group.dialog.game.GameRoomPromptDialogBuilder
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.module.group.dialog.gift.pelnovel.PelnoVelBroadcastFragment
import com.pelbemex.module.group.dialog.gift.pelnovel.PelnoVelShowFragment
import com.pelbemex.module.group.fragments.inner.RCGameFragment
import com.pelbemex.module.group.fragments.inner.RCVSFragment
import com.pelbemex.module.group.fragments.inner.RCVSFragmentActionHandler
import com.pelbemex.module.group.game.room.GameLoadState
import com.pelbemex.module.group.game.room.GameRoomError
import com.pelbemex.module.group.game.room.GameRoomModeController
import com.pelbemex.module.group.game.room.GameRoomUiState
import com.pelbemex.module.group.game.room.GameRoomViewModel
import com.pelbemex.module.group.game.room.GameSeatRole
import com.pelbemex.module.group.utils.GameFruitNewDialogManager
import com.pelbemex.module.group.utils.RoomEffectManager
import com.pelbemex.module.group.utils.UserInfoDialogManager
import com.pelbemex.module.group.video.GroupVideoManager2
import com.pelbemex.module.group.viewmodels.GameViewModel
import com.pelbemex.module.group.viewmodels.GroupViewModel
import com.pelbemex.module.group.viewmodels.MagicGiftFlyEvent
import com.pelbemex.module.group.viewmodels.MagicGiftPagPaths
import com.pelbemex.module.group.viewmodels.RoomEnterTracker
import com.pelbemex.module.group.viewmodels.RoomViewModel
import com.pelbemex.module.group.widget.flymic.EffectEnqueueTask
import com.pelbemex.module.group.widget.flymic.FlyMicActionTask
import com.pelbemex.module.group.widget.flymic.FlyMicConstants
import com.pelbemex.module.group.widget.input.KeyboardHeightWatcher
import com.pelbemex.module.group.widget.seat.RoomSeatManager
import com.pelbemex.service.entity.EnterRoomInfoV2
import com.pelbemex.service.entity.MatchModel
import com.pelbemex.service.entity.RedPacketBean
import com.pelbemex.service.entity.RedPacketStateInfo
import com.pelbemex.service.entity.RoomLatestInfo
import com.pelbemex.service.entity.SeatInfo
import com.pelbemex.service.entity.SwitchRoomBackGround
import com.pelbemex.service.entity.app.EventRewardType
import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo
import com.pelbemex.service.entity.cache.DLInfo
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import com.pelbemex.service.entity.im.msg_10.IMGroupViewerChanged
import com.pelbemex.service.entity.im.msg_10.IMLuckyGift
import com.pelbemex.service.entity.im.msg_10.IMLuckyGiftComboEffect
import com.pelbemex.service.entity.im.msg_10.IMRoomRedPacket
import com.pelbemex.service.entity.im.msg_30.IMBroadcastRedPacket
import com.pelbemex.service.entity.im.msg_40.IMInviteMicOn
import com.pelbemex.service.entity.local.FirstRechargeType
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.opensource.svgaplayer.SVGASoundManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.AppRouter as ProviderHub
import app.reward.GiftRewardAdapter
import app.reward.PkRewardAdapter as PkOrActivityRewardAdapter
import app.reward.UserEnterRewardItemView as UserEnterRewardAdapter
import app.eventbus.Keep2
import app.eventbus.EventType
import app.pelnovel.DimensionValues
import unnamed.GiftDownloadTracker
import viewext.applyNavigationBarPadding
import viewext.applyPressEffect
import app.adapters.preserveBottomMargin
import app.adapters.setThrottledClickListener
import app.adapters.setVisibleDelayed
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import com.blankj.utilcode.util.ScreenUtils

@Keep2
@Route(path = "/module_group/GroupActivity")
class RoomActivity : Hilt_RoomActivity<ActivityRoomV2Binding, GroupViewModel>(ActivityRoomV2Binding::inflate) {

    var hasFlyMicShown = false
    /**
     * The running getGroupInfoV2 subscription. fetchRoomInfo disposes the previous one before it
     * starts another, so only the newest reply reaches a callback. onResume skips its refresh
     * while this one is still live.
     */
    var groupInfoDisposable: Disposable? = null
    /**
     * Set by applyEnterRoomInfo once a non-null payload arrives and cleared first thing in
     * onDestroy. Network, IM reconnect and resume refreshes run only while it is true.
     */
    var roomEntered = false
    /**
     * elapsedRealtime of the last refresh started by onResume; 0 means none has run yet, which
     * lets the first one through at once.
     */
    var lastRefreshTime = 0L
    var resumedOnce = false
    /**
     * Coroutine that collects route tasks. applyEnterRoomInfo cancels it before launching a new
     * one, so only one collector runs at a time.
     */
    var updateJob: Job? = null
    var pollJob: Job? = null
    /**
     * Plays the magic gift fly effects between seats. It is created once in initView and fed seat
     * rectangles from roomViewModel.seatRectMap. It is set to null in onDestroy, after which the
     * fly-mic paths skip their work.
     */
    var flyMicAnimator: FlyMicConstants? = null
    /**
     * Ops bar mode read by the expand icon's click and by updateOpsArrow: true gives the arrow 0
     * degrees, false gives 180.
     */
    var opsCollapsed = false
    /**
     * True only while a pass over the ops children runs. The try/finally blocks reset it even if a
     * pass throws, and expandOpsLayout does nothing while it is set.
     */
    var opsAnimating = false
    /**
     * Set once entry info has been applied, and again on each emission of the join poll.
     */
    var roomInfoLoaded = false
    var requestInFlight = false
    /**
     * Read from the "pageExtraParam" extra; null when the extra is missing or of another type.
     * groupRoom == true makes applyEnterRoomInfo open the game page.
     */
    var matchModel: MatchModel? = null
    var refreshTimer: CountDownTimer? = null
    /**
     * Join poll started for a fresh, non-cached entry. On error it is resubscribed after 1000 ms
     * with no practical retry limit.
     */
    var pollDisposable: Disposable? = null
    /**
     * The exit dialog last shown by onBackPressed, dismissed in onDestroy.
     */
    var roomDialog: QMUIDialog? = null
    var keyboardHeightWatcher: KeyboardHeightWatcher? = null
    /**
     * The room this screen shows; 0 or less means unknown, and fetchRoomInfo then answers null at
     * once. Red packet and lucky gift events are matched against it.
     */
    var roomGid = 0L
    var hasPendingRoute = false
    /**
     * Mode to switch to after entry (1 voice room, 3 game room, 0 none). applyEnterRoomInfo reads
     * it once and resets it to 0.
     */
    var pendingModeSwitch = 0
    var chatExpandController: RoomChatExpander? = null
    /**
     * Game the room was opened for. -1 means none and 0 opens the game chooser; any other value is
     * handled in initData.
     */
    var pendingGameType = -1L
    /**
     * Cleared when the lucky gift subscription made in initView is disposed.
     */
    val requestFlag = AtomicBoolean(false)
    /**
     * The seat page. It is lazy, so initView, the resume and pause hooks and applyLatestRoomInfo
     * all work on the same instance.
     */
    val rcvsFragment: RCVSFragment by lazy { RCVSFragment() }
    val roomViewModel: RoomViewModel by viewModels()
    val gameViewModel: GameViewModel by viewModels()
    internal val gameRoomViewModel: GameRoomViewModel by viewModels()
    /**
     * Built on first use without synchronization; the shown caller reaches it from a runnable
     * posted to the magic box pool view.
     */
    val gameRoomModeController: GameRoomModeController by lazy(LazyThreadSafetyMode.NONE) {
        RoomLazyFactory(this, 0).invoke() as GameRoomModeController
    }
    /**
     * Added to opsContainer in initView and removed in onDestroy.
     */
    val layoutChangeListener = OpsLayoutChangeListener(this)
    val deferredAction = Runnable { updateOpsArrow() }
    /**
     * Holder for room red packets, shared with the boxAndPacket view. onRedPacketOpen feeds its
     * processor, and dismissCallback asks its subscription for the next packet.
     */
    val redPacketHolderLazy = lazy { RoomLazyFactory(this, 2).invoke() as RoomRedPacketHolder }
    val redPacketCountHolder = AtomicLong()

    /** Runs when an opened red packet dialog closes, so the holder hands over the next queued packet. */
    val dismissCallback: () -> Unit = { redPacketHolderLazy.value.subscription?.request(1) }
    val enterNoticeSent = AtomicBoolean(false)
    val joinIMGroupCount = AtomicInteger()
    var gameJob: Job? = null
    var pendingOpenGameView = false
    var groupAlreadyIn = false

    /**
     * Reads the launch extras, registers the room-entry callback and loads gift and game data. It
     * then acts on pendingGameType; the chooser branch returns early, before anything after it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val serializableExtra = intent.getSerializableExtra("pageExtraParam")
        matchModel = serializableExtra as? MatchModel
        GroupRoomManager.getInstance().checkInRoom(roomGid, onRoomEnterCallback(this))
        GiftDialogManager.getInstance().onDataInit(roomGid)
        gameViewModel.refreshGames()
        // Emptied before a new room fills it; onDestroy empties it again.
        RoomHelper.roomCache.clear()
        val gameType = pendingGameType
        // Example: pendingGameType 0 shows ChooseGameDialogFragment and returns; 5 runs handler
        // 12, but only while the activity is alive.
        if (gameType != -1L) {
            if (gameType == 0L) {
                DialogUtils.showDialog(ChooseGameDialogFragment.newInstance(), this)
                return
            }
            this@RoomActivity.runIfAlive {
                // Handler 12 loads the game list and opens it at pendingGameType.
                RoomActionHandler(this@RoomActivity, 12).invoke(null)
            }
        }
    }

    /**
     * Resets the SVGA sound manager to full volume; onDestroy later sets the volume to 0 and
     * releases it.
     */
    override fun releaseSvgaCache() {
        SVGASoundManager.init()
        SVGASoundManager.setVolume(1.0f, null)
    }

    /**
     * Builds the room UI once the binding exists. It wires clicks and listeners, adds the seat,
     * blind box and event reward fragments, and subscribes to the gift, lucky gift, mention, PK
     * and magic gift streams. Each subscription is tied to the lifecycle, and each listener is
     * removed in an onDestroy observer.
     */
    override fun initView() {
        val binding = binding
        // Toggles the ops bar. When opsCollapsed is true, collapseOpsLayout puts every child back
        // and clears the flag. Otherwise the flag is set first, because expandOpsLayout only runs
        // with it set, and all but the first visible entry are shrunk.
        binding.opsExpandIcon.onClick1000 {
            if (opsCollapsed) {
                collapseOpsLayout()
            } else {
                opsCollapsed = true
                expandOpsLayout()
            }
        }
        binding.chatExpandRoot.setGradientRadiusBackground(
            intArrayOf(com.pelbemex.base.R.color.c_B3000000, com.pelbemex.base.R.color.c_B3000000),
            com.pelbemex.base.R.dimen.dp16
        )
        findViewById<TextView?>(R.id.room_new_year_enter_tv)?.onClick1000 {
            RoomActionHandler(this, 8).invoke(null)
        }
        chatExpandController = RoomChatExpander(
            binding.chatExpandRootAll,
            binding.chatExpandRoot,
            binding.chatExpandTopView
        )
        // Created only if still null, so calling initView again keeps the running animator and its
        // queue.
        if (flyMicAnimator == null) {
            flyMicAnimator = FlyMicConstants(this, binding.flyMicAnimOverlay) { binding.root }
        }
        lifecycleScope.launch {
            roomViewModel.seatRectMap.collect { flyMicAnimator?.seatAnchors = it }
        }
        lifecycleScope.launch {
            InitViewCoroutine(binding)
        }
        // The gift icon is 40 scaled units on small screens and 48 otherwise, as both width and
        // height.
        val iconSize = if (RoomManager.isSmallScreen(this)) {
            40.scaleWidth()
        } else {
            48.scaleWidth()
        }
        binding.roomBottomGiftSvga.updateConstraintLayoutParams(iconSize, iconSize)
        binding.roomBottomGiftSvga.onClick1000 {
            GiftDialogManager.getInstance().showGiftDialog()
        }
        SvgaUtils.playSvga(binding.roomBottomGiftSvga, "ani_icon_room_gift.svga")
        binding.roomBottomGiftButton.onClick1000 { }
        // Stops the gift icon animation when the activity is destroyed, so it does not keep
        // playing after the views are gone.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding.roomBottomGiftSvga.stopAnimation(true)
            }
        })
        binding.root.preserveBottomMargin()
        val rewardContainer = binding.rewardContainer
        // Places the reward area 247 scaled units from the top and makes it the screen height
        // minus 311 scaled units tall. This applies only when it sits in a ConstraintLayout.
        if (rewardContainer.layoutParams is ConstraintLayout.LayoutParams) {
            val params = rewardContainer.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 247.scaleWidth()
            params.height = ScreenUtils.getScreenHeight() - 311.scaleHeight()
            rewardContainer.layoutParams = params
        }
        binding.groupBanner.bindLifecycle(lifecycle)
        binding.boxAndPacket.bindIndicatorView(binding.boxAndPacketIndicator)
        binding.boxAndPacket.bindLifecycle(lifecycle)
        // A newly received red packet bean refreshes this room's red packet entry and any open red
        // packet list.
        redPacketHolderLazy.value.onBeanReceived = {
            refreshRedPacket(roomGid)
        }
        binding.boxAndPacket.roomRedPacketHolder = redPacketHolderLazy.value
        binding.boxAndPacket.redPacketClick = {
            // Shows the red packet list for this room under "red_packet_list_tag".
            RoomLazyFactory(this, 3).invoke()
        }
        // Handler 11 opens the clicked magic box's sheet.
        binding.boxAndPacket.magicBoxClick = RoomActionHandler(this, 11)
        binding.roomWhoAt.onClick {
            binding.roomWhoAt.visibility = View.GONE
        }
        // commit() runs later, not at once, so rcvsFragment.isAdded stays false for a moment;
        // applyLatestRoomInfo checks isAdded before it touches the fragment.
        supportFragmentManager.beginTransaction().add(R.id.melsaLorFragment, rcvsFragment).commit()
        val user = GlobalUserManager.getInstance().getUser()
        // Shows the first recharge offer only when the user record asks for it with
        // firstRechargePopup == 1.
        if (user != null && user.firstRechargePopup == 1) {
            ProviderHub.mineProvider?.showFirstRecharge(FirstRechargeType.ROOM, RoomActivity::class) { }
        }
        val pelnoVelShowFragment: Fragment = PelnoVelShowFragment()
        pelnoVelShowFragment.arguments = Bundle()
        FragmentUtils.add(supportFragmentManager, pelnoVelShowFragment, R.id.blind_box_show_container)
        val pelnoVelBroadcastFragment: Fragment = PelnoVelBroadcastFragment()
        pelnoVelBroadcastFragment.arguments = Bundle()
        FragmentUtils.add(supportFragmentManager, pelnoVelBroadcastFragment, R.id.blind_box_broadcast_container)
        val rewardArguments = Bundle()
        rewardArguments.putSerializable("event_reward_type", EventRewardType.ROOM)
        val roomRewardFragment: Fragment = EventRewardFragment()
        roomRewardFragment.arguments = rewardArguments
        FragmentUtils.add(supportFragmentManager, roomRewardFragment, R.id.event_win_container)
        RoomHelper.pageType = 1
        PageTracker.currentPage = 1
        val isSmall = RoomManager.isSmallScreen(this@RoomActivity)
        // On small screens the game, banner, bomb game and PK entries all take
        // DimensionValues.size() for both dimensions.
        if (isSmall) {
            binding.groupGameView.updateConstraintLayoutParams(DimensionValues.size(), DimensionValues.size())
            binding.groupBanner.updateConstraintLayoutParams(DimensionValues.size(), DimensionValues.size())
            binding.bottomMenuBombGame.updateConstraintLayoutParams(DimensionValues.size(), DimensionValues.size())
            binding.bottomMenuPkView.updateConstraintLayoutParams(DimensionValues.size(), DimensionValues.size())
        }
        binding.opsContainer.setVisible()
        binding.micFloatPool.setVisible()
        // The gift effect pool is laid out again 500 ms later, after the first layout pass.
        runDelayed(500L) {
            binding.giftEffectPool.requestLayout()
        }
        binding.giftEffectPool.setVisible()
        binding.horseEffectPool.setVisible()
        binding.magicBoxPool.setVisible()
        binding.giftLuckyContainer.setVisible()
        binding.rewardContainer.setVisible()
        binding.pkActivityReward.setVisible()
        binding.giftReward.setVisible()
        binding.userEnterReward.setVisible()
        binding.groupBanner.setGone()
        binding.bottomMenuIndicator.setGone()
        updateBox()
        // The room banner is collected on the IO dispatcher, off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            RoomBannerCollector(this@RoomActivity).showRoomBanner()
        }
        // The game entry shows only when both isRubyOpen() and isAuditModule(1L) hold.
        binding.groupGameView.visibility = if (isRubyOpen() && isAuditModule(1L)) View.VISIBLE else View.GONE
        val background = getCurrentGroupInfo()?.background
        val dynamicUrl = getCurrentGroupInfo()?.dynamicUrl
        val dynamicUrlType = getCurrentGroupInfo()?.dynamicUrlType ?: 0
        postEvent(SwitchRoomBackGround(background, dynamicUrl, dynamicUrlType))
        // Runs after the ops container's first layout: it sets the flag and shrinks all but the
        // first visible entry. The bar therefore starts in its short form, with the arrow at 0
        // degrees.
        binding.opsContainer.post {
            opsCollapsed = true
            expandOpsLayout()
        }
        binding.roomTopLayout.changeUIWithOnPageScroll()
        binding.groupGameView.setImageResource(R.drawable.icon_room_game)
        binding.opsContainer.addOnLayoutChangeListener(layoutChangeListener)
        updateOpsArrow()
        lifecycleScope.launch {
            roomViewModel.observeTopInfo(binding.roomTopLayout)
        }
        val sendGiftCountContainer = binding.sendGiftCountContainer
        // The gift count strip appears 300 ms after setup. Its click listener is empty and
        // throttled to one call per 500 ms.
        sendGiftCountContainer.postDelayed({ sendGiftCountContainer.setVisible() }, 300)
        sendGiftCountContainer.setThrottledClickListener(500L) { }
        // Balance changes go to balanceUpdater for as long as the activity lives. The refresh that
        // follows fetches the current balance so the first value arrives.
        GlobalUserManager.getInstance().registerUserCoinChanged()
            .bindLifecycle(this)
            .subscribeWithDefaults(onNext = balanceUpdater(binding))
        GlobalUserManager.getInstance().refreshUserCoin(this)
        lifecycleScope.launch {
            ComboGiftBannerJob(this@RoomActivity, binding)
        }
        binding.giftEffectPool.setPelnoVelShowListener(RoomPelnoVelShowListener(this))
        // Lays out the mic float pool again on each global layout of the content, except while
        // finishing. The observer below removes the listener on destroy.
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            if (!isFinishing) {
                binding.micFloatPool.requestLayout()
            }
        }
        binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding.contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
                lifecycle.removeObserver(this)
            }
        })
        // Opens the game chooser at most once per 1000 ms of taps. The empty error handler keeps a
        // stream error from reaching RxJava's global error handler.
        binding.groupGameView.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtils.showDialog(ChooseGameDialogFragment.newInstance(), this)
            }, { })
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        val giftPool = binding.giftEffectPool
        // Makes the gift effect pool fill the screen, leaving a dimension unchanged if the screen
        // size reads as -1.
        if (giftPool.layoutParams is ConstraintLayout.LayoutParams) {
            val params = giftPool.layoutParams as ConstraintLayout.LayoutParams
            if (screenWidth != -1) {
                params.width = screenWidth
            }
            if (screenHeight != -1) {
                params.height = screenHeight
            }
            giftPool.layoutParams = params
        }
        binding.userEnterReward.setGiftAdapter(UserEnterRewardAdapter())
        binding.giftReward.setGiftAdapter(GiftRewardAdapter())
        binding.pkActivityReward.setGiftAdapter(PkOrActivityRewardAdapter())
        binding.roomBottomGiftSvga.applyPressEffect()
        binding.roomBottomContainer.applyNavigationBarPadding()
        val pendingGifts = ArrayList<IMGift>()
        val model = viewModel
        // Each gift from giftLiveData is kept in pendingGifts and played with its animation (isAni
        // true).
        model.giftLiveData.value.observe(this) { gift ->
            pendingGifts.add(gift)
            showGiftEffect(gift, true)
        }
        // Lucky gifts play without the combo animation, and only while a group id above 0 is
        // current. Disposal of the stream clears requestFlag.
        model.luckyGiftObservable.bindLifecycle(this)
            .doOnDispose { requestFlag.set(false) }
            .filter { getCurrentGroupId() > 0L }
            .subscribeWithDefaults(onNext = { gift -> showGiftEffect(gift, false) })
        // A non-null mention shows the who-at badge; null hides it.
        model.atModelLiveData.value.observe(this) { atModel ->
            binding.roomWhoAt.visibility = if (atModel != null) View.VISIBLE else View.GONE
            // A mention picked on a user's card opens the input with the user's name in it.
            if (atModel != null) RoomActionHandler(this, 1).invoke(atModel)
        }
        model.pkLiveData.value.observe(this) { pkInfo ->
            // Handler 2 shows the open PK invitation in the PK reward strip.
            RoomActionHandler(this, 2).invoke(pkInfo)
        }
        // Magic gift fly events posted by playMagicGift play on the main thread while a group id
        // above 0 is current.
        model.roomEventObservable.bindLifecycle(this)
            .filter { getCurrentGroupId() > 0L }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults(onNext = { event -> showMagicGiftFlyMic(event.gift, event.toUser) })
        // When the network returns after entry, the room info is fetched again and applied only if
        // the room is unchanged.
        NetworkObserver.observe(this) { connected ->
            if (connected && roomEntered) {
                fetchRoomInfo(1) { roomInfo -> if (roomInfo != null) applyLatestRoomInfo(roomInfo) }
            }
        }
    }

    override fun isMainActivity(): Boolean = true

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun isSystemBarsHidden(): Boolean {
        return true
    }

    // Keeps only the first visible child of the ops container and hides the others
    fun expandOpsLayout() {
        // Works only in the collapsed state and not inside another pass, so a layout callback
        // during the loop cannot start a second pass.
        if (opsCollapsed && !opsAnimating) {
            // Candidates are the visible children apart from the expand icon. GONE children are
            // skipped, so the entry kept is the first one the user can see.
            val list = ArrayList<View>()
            val count = binding.opsContainer.childCount
            for (i in 0 until count) {
                val view = binding.opsContainer.getChildAt(i)
                if (view.id != R.id.ac_ops_expand_iv && view.visibility != View.GONE) {
                    list.add(view)
                }
            }
            val firstOrNull = list.firstOrNull()
            opsAnimating = true
            try {
                val count2 = binding.opsContainer.childCount
                for (i in 0 until count2) {
                    val view2 = binding.opsContainer.getChildAt(i)
                    if (view2.id != R.id.ac_ops_expand_iv) {
                        // Example: children [icon, A (GONE), B, C] give firstOrNull = B. B gets
                        // its saved size back and C is shrunk. A is handed to collapseOpsView,
                        // which returns early for GONE views.
                        if (view2 == firstOrNull) {
                            restoreOpsView(view2)
                        } else {
                            collapseOpsView(view2)
                        }
                    }
                }
            } finally {
                opsAnimating = false
            }
            updateOpsArrow()
        }
    }

    /**
     * Applies a server refresh of room info. It returns true only when the info matches roomGid
     * and the current group and GroupRoomManager accepts it. Only then does it update the room
     * type, game rank, game-room state and the seat page, and it returns false otherwise.
     */
    fun applyLatestRoomInfo(latestInfo: RoomLatestInfo): Boolean {
        if (!isFinishing && !isDestroyed && latestInfo.gid > 0L && latestInfo.gid == roomGid
            && latestInfo.gid == getCurrentGroupId()
        ) {
            if (GroupRoomManager.getInstance().applyLatestGameRoomInfo(latestInfo)) {
                updateRoomType(latestInfo.gType)
                refreshGameRank(latestInfo.gameInfo?.id ?: 0L, false)
                val model = gameRoomViewModel
                if (latestInfo.gid > 0L) {
                    // Room type 3 is the game room. Type 1 resets the game state; any other type
                    // leaves it as it is.
                    if (latestInfo.gType != 3) {
                        if (latestInfo.gType == 1) {
                            model.reset()
                        }
                    } else {
                        val gameInfo = latestInfo.gameInfo
                        // Only gameRole 10 carries over as 10 (captain); every other value becomes
                        // 0.
                        val role = if (latestInfo.gameRole == 10) 10 else 0
                        val uiState = model.mutableState
                        val state = uiState.value
                        // An unplayable game drops the running request, advances sessionSeq,
                        // clears the launch token and marks the model idle. It then publishes
                        // ERROR with INVALID_GAME_INFO, keeping launchVersion.
                        if (!GameRoomViewModel.isPlayable(gameInfo)) {
                            model.requestDisposable?.dispose()
                            model.requestDisposable = null
                            model.sessionSeq += 1L
                            model.launchToken = null
                            model.isIdle = true
                            uiState.value = GameRoomUiState(
                                latestInfo.gid,
                                gameInfo?.let { GameRoomViewModel.cloneGameInfo(it) },
                                GameLoadState.ERROR,
                                GameRoomError.INVALID_GAME_INFO,
                                state.launchVersion,
                                role
                            )
                        } else if (gameInfo != null) {
                            // Same room, same game id and a load state in readyStates: only the
                            // game info copy and the role are refreshed, and the game keeps
                            // running without a restart.
                            if (state.gid == latestInfo.gid && state.gameInfo?.id == gameInfo.id
                                && GameRoomViewModel.readyStates.contains(state.loadState)
                            ) {
                                uiState.update {
                                    it.copy(gameInfo = GameRoomViewModel.cloneGameInfo(gameInfo), gameRole = role)
                                }
                            } else {
                                // Otherwise the load starts over from PREPARING, with the old
                                // request cancelled in the same steps as the error path above.
                                model.requestDisposable?.dispose()
                                model.requestDisposable = null
                                model.sessionSeq += 1L
                                model.launchToken = null
                                model.isIdle = true
                                uiState.value = GameRoomUiState(
                                    gid = latestInfo.gid,
                                    gameInfo = GameRoomViewModel.cloneGameInfo(gameInfo),
                                    loadState = GameLoadState.PREPARING,
                                    launchVersion = state.launchVersion,
                                    gameRole = role
                                )
                                var gameToken = gameInfo.gameToken
                                // A blank token counts as missing. Example: gameToken "  " becomes
                                // null, and fetchGameInfo is called instead of start.
                                if (gameToken == null || gameToken.isBlank()) {
                                    gameToken = null
                                }
                                if (gameToken == null) {
                                    model.fetchGameInfo()
                                } else {
                                    model.start(gameInfo, gameToken)
                                }
                            }
                        }
                    }
                }
                val fragment = rcvsFragment
                val gid = latestInfo.gid
                // The seat page gets the new state only once it is added, and only if it is still
                // on the same room. The room must also be in game mode, and the page's own game
                // state must belong to this gid.
                if (fragment.isAdded && gid > 0L && gid == getCurrentGroupId()) {
                    if (GroupRoomManager.getInstance().currentGroupRoomType == 3
                        && fragment.gameRoomViewModel.uiState.value.gid == gid
                    ) {
                        fragment.handleRoomStateUpdate(fragment.gameRoomViewModel.uiState.value)
                    }
                }
                return true
            }
        }
        return false
    }

    // Restores every child of the ops container
    fun collapseOpsLayout() {
        // Clears the flag before the loop, so the arrow turns to 180 degrees and expandOpsLayout
        // will not run until the flag is set again.
        opsCollapsed = false
        opsAnimating = true
        try {
            val count = binding.opsContainer.childCount
            for (i in 0 until count) {
                val view = binding.opsContainer.getChildAt(i)
                restoreOpsView(view)
            }
        } finally {
            opsAnimating = false
        }
        updateOpsArrow()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    fun showGiftEffect(gift: IMGift, isAni: Boolean) {
        // Gifts that arrive before the views are ready are dropped.
        if (!isViewInitialized) {
            return
        }
        // An animated combo hit folds the expanded chat panel if it is open.
        if (isAni && gift.isComboHit()) {
            val controller = chatExpandController
            if (controller != null) {
                val expanded = controller.selectedState
                if (expanded != null && expanded.value) {
                    chatExpandController?.toggleExpand(0L, null)
                }
            }
        }
        val binding = binding
        val micFl = binding.micFloatPool
        micFl.comboDataSet(gift)
        micFl.setListener(gift, isAni)
        // The gift reaches the full-screen effect pool 40 ms after the mic float pool has taken
        // it.
        micFl.postDelayed({
            binding.giftEffectPool.addDataFromOut(gift)
        }, 40L)
    }

    /**
     * The game room's switch-game button. Handler 3 of the seat page reloads the room's latest
     * info and, while the user still holds the captain right, opens the switch-game sheet.
     */
    fun showGameSwitchDialog() {
        val button = rcvsFragment.switchGameButton ?: return
        RCVSFragmentActionHandler(rcvsFragment, 3).invoke(button)
    }

    /**
     * A combo hit of a gift someone else sent: the gift flies from the sender's seat to each
     * recipient. Hits replayed from history are not animated again.
     */
    fun onReceiveComboGift(gift: IMGift, isHistory: Boolean) {
        if (isHistory || !isViewInitialized || isFinishing) {
            return
        }
        // The mic float pool draws the gift's flight from the sender's seat.
        binding.micFloatPool.addGiftFloatView(gift)
    }

    fun updateBox() {
        // Callers may be on background threads, so the call is posted to the main handler and runs
        // there again.
        if (!isMainThread()) {
            mainHandler.post { updateBox() }
            return
        }
        binding.boxAndPacket.updateBox()
    }

    /**
     * Takes [uid] off the room game's seat. [callback] gets true once the leave operation was sent
     * to the game, false when the room or the seat no longer allows it.
     */
    fun gameAction(uid: Long, callback: (Boolean) -> Unit) {
        GameActionCallback(this, roomGid, callback, uid).invoke(true)
    }

    /**
     * Fetches the latest info for roomGid; source is not read. The previous request is disposed
     * first. Errors answer null only while roomGid is unchanged. A reply answers null when roomGid
     * or gameRoomViewModel.gameRoomGid has moved since the request, and the reply itself
     * otherwise.
     */
    fun fetchRoomInfo(source: Int, callback: (RoomLatestInfo?) -> Unit) {
        // Example: roomGid 0 gives gid null, so the callback gets null at once and no request is
        // made.
        val gid = roomGid.takeIf { it > 0L }
        if (gid == null) {
            callback(null)
            return
        }
        // Snapshot of the game room gid when the request starts, compared again when the reply
        // arrives.
        val requestGid = gameRoomViewModel.gameRoomGid
        groupInfoDisposable?.dispose()
        val params = mapOf("gid" to gid)
        groupInfoDisposable = GroupApi.getApi().getGroupInfoV2(params)
            .compose(SchedulersTransformer())
            .bindLifecycleCatching(this) { false }
            .subscribeWithDefaults(
                onError = {
                    if (gid == roomGid) {
                        callback(null)
                    }
                },
                onNext = { roomInfo ->
                    if (gid != roomGid || requestGid != gameRoomViewModel.gameRoomGid) {
                        callback(null)
                    } else {
                        callback(roomInfo)
                    }
                }
            )
    }

    /**
     * isInitialRefresh marks info kept from an earlier entry rather than fresh from the server;
     * syncLocalAdd lets the game token of the payload be used.
     */
    fun applyEnterRoomInfo(info: EnterRoomInfoV2?, isInitialRefresh: Boolean, syncLocalAdd: Boolean) {
        val fromCache = isInitialRefresh
        val useGameToken = syncLocalAdd
        // A null payload is reported and ignored, so roomEntered stays false and later refreshes
        // stay off.
        if (info == null) {
            RoomHelper.reportError(NullPointerException("groupInfo is null"))
            return
        }
        roomEntered = true
        val model = gameRoomViewModel
        val groupInfo = info.groupInfo
        // Entry into a game room (type 3) starts a new game session: the old request goes and
        // lastGameId returns to -1. A PREPARING state is then published before the checks below
        // pick the next step.
        if (groupInfo.gType != 3) {
            model.reset()
        } else {
            val gameInfo = groupInfo.gameInfo
            model.requestDisposable?.dispose()
            model.requestDisposable = null
            model.sessionSeq += 1L
            model.launchToken = null
            model.isIdle = true
            model.lastGameId = -1L
            // A gid of 0 or less is stored as 0.
            val gid = groupInfo.gid.takeIf { it > 0L } ?: 0L
            val clonedInfo = gameInfo?.let { GameRoomViewModel.cloneGameInfo(it) }
            val role = if (info.userInfo?.gameRole == 10) 10 else 0
            model.mutableState.value = GameRoomUiState(
                gid = gid,
                gameInfo = clonedInfo,
                loadState = GameLoadState.PREPARING,
                gameRole = role
            )
            // The room is checked before the game, so a bad gid reports INVALID_ROOM even when the
            // game info is bad too.
            if (groupInfo.gid <= 0L) {
                model.setError(GameRoomError.INVALID_ROOM, gameInfo)
            } else if (!GameRoomViewModel.isPlayable(gameInfo)) {
                model.setError(GameRoomError.INVALID_GAME_INFO, gameInfo)
            } else if (gameInfo != null) {
                // The payload's token is used only when useGameToken is set. Without it, or when
                // the token is blank, the game info is fetched.
                var gameToken = if (useGameToken) gameInfo.gameToken else null
                if (gameToken != null && gameToken.isBlank()) {
                    gameToken = null
                }
                if (gameToken == null) {
                    model.fetchGameInfo()
                } else {
                    model.start(gameInfo, gameToken)
                }
            }
        }
        val roomInfo = info.groupInfo
        updateRoomType(roomInfo.gType)
        refreshGameRank(roomInfo.gameInfo?.id ?: 0L, true)
        RCChatManager.getInstance().initRoomInfo(roomInfo)
        val groupMic = info.groupMic
        if (groupMic != null) {
            GroupRoomManager.getInstance().updateMicNumber(groupMic.size)
        }
        val seatList: MutableList<SeatInfo>
        val groupMic1 = info.groupMic
        // A payload with mics rebuilds RoomHelper.seatInfos field by field. The seat page gets
        // copies, so later changes to seatInfos do not change its list.
        if (groupMic1 != null) {
            val seatInfos = RoomHelper.seatInfos
            seatInfos.clear()
            if (groupMic1.size > 0) {
                for (seat in groupMic1) {
                    val seatInfo = SeatInfo()
                    seatInfo.seat = seat.seat
                    seatInfo.isMicOpen = seat.isMicOpen
                    seatInfo.visible = seat.visible
                    seatInfo.stateV2 = seat.stateV2
                    seatInfo.micState = seat.micState
                    seatInfo.seatUrl = seat.seatBgUrl
                    seatInfo.lockSeatUrl = seat.lockSeatBgUrl
                    seatInfo.isPlayingMusic = seat.isPlayingMusic
                    val seatUser = seat.user
                    seatInfo.uid = seatUser?.uid ?: 0L
                    seatInfo.duid = seatUser?.duid
                    seatInfo.avatarurl = seatUser?.avatarurl
                    seatInfo.nickname = seatUser?.nickname
                    seatInfo.headUrl = seatUser?.headUrl
                    seatInfo.nobleUrl = seatUser?.nobleUrl
                    seatInfo.waveUrl = seatUser?.waveUrl
                    seatInfo.gender = seatUser?.gender ?: 0
                    seatInfo.vipLv = seatUser?.vipLv ?: 0
                    seatInfo.charmValue = seatUser?.charmValue ?: 0L
                    seatInfo.micCharmSkin = seatUser?.micCharmSkin
                    seatInfo.role = seatUser?.role ?: 0
                    seatInfo.waveId = seatUser?.waveId ?: 0
                    seatInfo.headid = seatUser?.headid ?: 0
                    seatInfo.nobleLvId = seatUser?.nobleLvId ?: 0
                    seatInfo.svgaScale = seatUser?.svgaScale ?: 0.0f
                    seatInfo.isInSeat = seatUser?.isInSeat ?: false
                    seatInfo.relationships = seatUser?.relationships ?: ArrayList()
                    seatInfo.crown = seatUser?.crown
                    seatInfo.gameRole = seatUser?.gameRole ?: 0
                    seatInfos.add(seatInfo)
                }
            }
            seatList = seatInfos.map { it.copy() }.toMutableList()
        } else if (fromCache && roomInfo.gid == getCurrentGroupId()) {
            seatList = RoomSeatManager.getInstance().seatList.value.map { it.copy() }.toMutableList()
        } else {
            seatList = ArrayList()
            RoomHelper.seatInfos.clear()
        }
        UserInfoDialogManager.instance.setUserInfoShowed()
        val boxOpenList = info.boxOpenList
        if (boxOpenList != null) {
            for (box in boxOpenList) {
                // Only real boxes whose openedAt, in seconds, is still ahead are posted as live,
                // 150 ms later. Example: openedAt 1000 with the clock at 990 s is posted, while
                // 980 is not.
                if (box.boxId != 0L && box.openedAt > System.currentTimeMillis() / 1000) {
                    box.isReplay = false
                    binding.magicBoxPool.postDelayed({ postEvent(box) }, 150L)
                }
            }
        }
        binding.magicBoxContainer.bindGlobalListener()
        try {
            // Cached entries wait 200 ms before the seat page starts; fresh ones are queued with
            // no delay.
            runDelayed(if (fromCache) 200L else 0L) {
                runOnUiThread { rcvsFragment.initRoom(info.groupInfo, fromCache, "roomInfo", seatList) }
            }
        } catch (e: Exception) {
        }
        roomInfoLoaded = true
        // A room entered from the games lobby opens on its game page, over the voice page.
        if (matchModel?.groupRoom == true && supportFragmentManager.findFragmentByTag("rc_game") == null) {
            supportFragmentManager.beginTransaction().add(R.id.melsaLorFragment, RCGameFragment(), "rc_game").commit()
        }
        runDelayed(if (fromCache) 200L else 0L) {
            rcvsFragment.onRoomInfoReady()
        }
        // A fresh entry starts the join poll, resubscribed 1000 ms after each error. A cached
        // entry refreshes the top bar from the payload instead.
        if (!fromCache) {
            val gidString = roomInfo.gid.toString()
            pollDisposable = Flowable.create(GroupJoinEmitter(gidString), BackpressureStrategy.LATEST)
                .filter { !isFinishing }
                .bindLifecycle(this)
                .retryWhen(RetryWithDelay(Int.MAX_VALUE, 1000))
                .subscribeWithDefaults(onNext = { roomInfoLoaded = true })
        } else {
            binding.roomTopLayout.refreshRoomInfo(roomInfo, false)
        }
        GroupVideoManager2.getInstance().setOnCurrentVideoChanged(roomInfo.video, roomInfo.isVideoPower)
        val params = mapOf("gid" to roomInfo.gid)
        // A userNumber of -1 makes the audience be fetched separately; any other value posts the
        // payload's own list.
        if (info.groupAudience.userNumber == -1L) {
            GroupApi.getApi().getAudience(params)
                .compose(SchedulersTransformer())
                .bindLifecycle(this)
                .subscribeWithDefaults(onNext = { audience ->
                    postEvent(IMGroupViewerChanged(0L, audience.list, audience.userNumber))
                })
        } else {
            postEvent(IMGroupViewerChanged(0L, info.groupAudience.list, info.groupAudience.userNumber))
        }
        // The mine game, PK info and bag list replies are handled by handlers 14, 15 and 16.
        GroupApi.getApi().getMineGame(params)
            .compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults(onNext = RoomActionHandler(this, 14))
        ReportApi.getApi().getGroupPkInfo(params)
            .compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults(onNext = RoomActionHandler(this, 15))
        DogHeadRainManager.instance.checkRainConfig(this)
        updateBox()
        GroupApi.getApi().getGroupBagList(params)
            .compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults(onNext = RoomActionHandler(this, 16))
        // Cancels the earlier collector so only one collects route tasks.
        updateJob?.cancel(null)
        updateJob = lifecycleScope.launch(Dispatchers.Main) {
            collectRouteTasks()
        }
        // A missing or invalid red packet config is fetched on the app-wide scope, which is not
        // tied to this activity's lifecycle.
        val config = RedPacketConfigHolder.config
        if (config == null || !config.isValid()) {
            AppServices.get().scope.launch {
                RedPacketFetchJob()
            }
        }
        refreshRedPacket(roomInfo.gid)
        RoomEnterTracker.onEnterRoom(fromCache) { updateBox() }
        // The pending switch is taken once and the intent extra removed with it.
        val target = pendingModeSwitch
        pendingModeSwitch = 0
        intent.removeExtra("page_group_pending_mode_switch_target")
        if (target == 3 || target == 1) {
            // Example: target 1 in a room of type 3 switches to the voice room, and target 3 in a
            // room of type 1 switches to the game room. The room must still be roomGid and list
            // the target in supportGTypes.
            val needSwitch = if (target == 1) roomInfo.gType == 3 else target == 3 && roomInfo.gType == 1
            if (roomInfo.gid > 0L && roomInfo.gid == roomGid && needSwitch
                && roomInfo.supportGTypes.contains(target)
            ) {
                val gid = roomInfo.gid
                // Posted so that the switch runs after the work queued above on the main thread.
                binding.magicBoxPool.post {
                    gameRoomModeController.requestModeSwitch(target == 3)
                }
            }
        }
    }

    /**
     * Queues a magic gift effect for [toUser]; it is played on the main thread by the subscription
     * made in onCreate, while a group is set.
     */
    fun playMagicGift(gift: IMGift, toUser: AbsBaseSimpleUserInfo) {
        viewModel.roomEventObservable.accept(MagicGiftFlyEvent(gift, toUser))
    }

    /**
     * Plays a magic gift flying to the receiver's seat while the screen is resumed. A receiver
     * without a seat ends it. The effect needs a downloaded package with enter, main and hit PAG
     * files, and the trail file is optional.
     */
    fun showMagicGiftFlyMic(gift: IMGift, toUser: AbsBaseSimpleUserInfo) {
        if (!resumed) {
            return
        }
        val fromSeat = RoomManager.findSeatByUid(gift.uid)
        val micIndex: Int? = fromSeat?.seat
        // A sender without a seat still plays, starting from index -1, but the receiver must have
        // a seat.
        val toSeat = RoomManager.findSeatByUid(toUser.uid) ?: return
        val idx = toSeat.seat
        val giftSvga = gift.giftSvga ?: ""
        val giftId = gift.giftId
        val info = if (giftId > 0 && giftSvga.isNotEmpty()) {
            DLInfo(giftSvga, ChatCacheDirectories.getInstance().magicDirectory, giftId, "DL_MAGIC_GIFT_")
        } else {
            null
        }
        var paths: MagicGiftPagPaths? = null
        if (info != null) {
            // Only a cached download ending in .zip is used; its unpacked files sit in the path
            // with ".zip" removed. Example: "/m/12.zip" gives the folder "/m/12".
            val dlPath = DLManager.getInstance().dlGetCachedPath(info)
            if (dlPath != null && dlPath.endsWith(".zip", true)) {
                val dir = File(dlPath.replace(".zip", "", true))
                if (dir.exists() && dir.isDirectory) {
                    val enterFile = File(dir, "magic_enter.pag")
                    val mainFile = File(dir, "magic_main.pag")
                    val trailFile = File(dir, "magic_trail.pag")
                    val hitFile = File(dir, "magic_hit.pag")
                    if (enterFile.exists() && mainFile.exists() && hitFile.exists()) {
                        paths = MagicGiftPagPaths(
                            enterFile.absolutePath,
                            mainFile.absolutePath,
                            (if (trailFile.exists()) trailFile else null)?.absolutePath,
                            hitFile.absolutePath
                        )
                    }
                }
            }
        }
        if (paths != null) {
            val effectConfig = FlyMicConstants.EffectConfig(
                paths.enterPagPath,
                paths.mainPagPath,
                paths.trailPagPath,
                paths.hitPagPath
            )
            if (micIndex != null) {
                // resumed is checked again, and the task queues on the animator rather than
                // playing at once.
                if (resumed) {
                    val animator = flyMicAnimator
                    if (animator != null) {
                        animator.enqueue(EffectEnqueueTask(animator, micIndex, idx, effectConfig))
                        return
                    }
                }
            } else if (resumed) {
                val animator = flyMicAnimator
                if (animator != null) {
                    animator.enqueue(EffectEnqueueTask(animator, -1, idx, effectConfig))
                }
            }
        }
    }

    fun refreshGameRank(gameId: Long, force: Boolean) {
        if (!isFinishing && !isDestroyed) {
            binding.roomTopLayout.refreshGameRank(gameId, force)
        }
    }

    /**
     * Does not call super, so Back opens the exit dialog instead of finishing. If the context is
     * dead or the dialog cannot be built, the press does nothing.
     */
    override fun onBackPressed() {
        if (!this@RoomActivity.isContextDead()) {
            try {
                // The dialog answers 1 to minimise the room to the floating window and 2 to leave
                // it; the room manager leaves on 1 and keeps the room on any other state.
                val builder: QMUIDialogBuilder<*> = GroupExitDialogBuilder(this@RoomActivity) { choice ->
                    RoomManager.exitGroup2(if (choice == 2) 1 else 2)
                }
                // Lets the dialog take up to the full window size.
                builder.setMaxPercent(1.0f)
                val dialog = builder.create(R.style.Custom00F_Style_Ver0_dim04)
                roomDialog = dialog
                if (dialog != null) {
                    dialog.show()
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReport.postCatchedException(e)
            }
        }
    }

    /**
     * The keyboard height watcher reports to RoomActivityHolder; onDestroy clears the callback and
     * drops the watcher.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        keyboardHeightWatcher = KeyboardHeightWatcher(this).also {
            it.callback = RoomActivityHolder(this)
        }
    }

    /**
     * Tears the room down. It disposes the info request, clears roomEntered, then releases the
     * views, the fly animator, the pools and the shared caches. The cache cleanup sits in a try
     * block so one failing step is reported and does not break destruction.
     */
    override fun onDestroy() {
        groupInfoDisposable?.dispose()
        groupInfoDisposable = null
        roomEntered = false
        super.onDestroy()
        roomDialog?.dismiss()
        keyboardHeightWatcher?.callback = null
        keyboardHeightWatcher = null
        val binding = binding
        binding.opsContainer.removeOnLayoutChangeListener(layoutChangeListener)
        val animator = flyMicAnimator
        // The animator is detached from its overlay and its seat anchors cleared before task 0 is
        // queued, then the field is dropped.
        if (animator != null) {
            animator.overlay.removeOnAttachStateChangeListener(animator.attachListener)
            animator.seatAnchors = emptyMap()
            animator.enqueue(FlyMicActionTask(animator, 0))
        }
        flyMicAnimator = null
        binding.micFloatPool.onDestroy()
        binding.giftEffectPool.onDestroy()
        binding.horseEffectPool.onDestroy()
        binding.userEnterReward.onDestroy()
        binding.giftReward.onDestroy()
        binding.pkActivityReward.onDestroy()
        binding.bombGameContainer.onBombGameDestroy()
        binding.pkTimelineBroad.onPKDestroy()
        try {
            // Queued lucky gift runnables are removed from the handler before the maps are
            // cleared, so none runs after the room has gone.
            val pendingTasks = LuckyGiftCounter.pendingTasks
            for (runnable in pendingTasks.values) {
                LuckyGiftCounter.mainHandler.removeCallbacks(runnable)
            }
            LuckyGiftCounter.pendingGifts.clear()
            pendingTasks.clear()
            RoomEffectManager.getInstance().onDestroy()
            SVGASoundManager.setVolume(0.0f, null)
            SVGASoundManager.release()
            GiftDialogManager.getInstance().onDestroy()
            GameFruitNewDialogManager.instance.destroyLastGameFruitDialog()
            GroupVideoManager2.getInstance().onDestroy()
            // Downloads started for this room's gifts are cancelled before the whole download
            // queue is cleared.
            val downloadManager = DLManager.getInstance()
            val pendingUrls = GiftDownloadTracker.pendingUrls
            downloadManager.cancelDownload(*pendingUrls.toTypedArray())
            pendingUrls.clear()
            DLManager.getInstance().clearAllTask()
            RoomHelper.roomCache.clear()
            RoomHelper.seatInfos.clear()
            // The SVGA cache at c_2.c is evicted only when total memory is below
            // MemoryUtils.LOW_MEMORY_GB.
            if (MemoryUtils.getTotalMemoryGb() < MemoryUtils.LOW_MEMORY_GB) {
                com.opensource.svgaplayer.c_2.c?.evictAll()
            }
            refreshTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Vote settings from a config change go to GroupRoomManager on a background thread; any
     * failure is ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGroupGameChangedEvent(imGroupConfigChanged: IMGroupConfigChanged) {
        try {
            GroupRoomManager.getInstance().updateVote(imGroupConfigChanged.vote, imGroupConfigChanged.voteType)
        } catch (e: Exception) {
        }
    }

    /**
     * A broadcast red packet refreshes the entry only for this room and only when roomGid is above
     * 0. refreshRedPacket then moves to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMBroadcastRedPacketEvent(imBroadcastRedPacketGift: IMBroadcastRedPacket?) {
        if (imBroadcastRedPacketGift != null) {
            val gid = imBroadcastRedPacketGift.gid
            val currentGid = roomGid
            if (gid == currentGid) {
                if (currentGid <= 0L) {
                    return
                }
                refreshRedPacket(currentGid)
            }
        }
    }

    /**
     * After the IM connection returns, the seat list and the room info are loaded again. This
     * happens only if this screen entered the room and it is still the current group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIMConnectionRestored(scopeEvent: EventType) {
        if (scopeEvent == EventType.IM_CONNECTED && roomEntered && !isFinishing && !isDestroyed
            && roomGid > 0L && getCurrentGroupId() == roomGid
        ) {
            RoomSeatManager.getInstance().initSeatList(roomGid, true)
            fetchRoomInfo(1) { roomInfo -> if (roomInfo != null) applyLatestRoomInfo(roomInfo) }
        }
    }

    /**
     * Room red packets with gid above 0 and equal to roomGid refresh the entry; errors are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMRoomRedPacket(imRoomRedPacket: IMRoomRedPacket) {
        try {
            if (imRoomRedPacket.gid > 0L) {
                val gid = imRoomRedPacket.gid
                val currentGid = roomGid
                if (gid == currentGid) {
                    refreshRedPacket(currentGid)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A lucky gift combo is shown only for this room with roomGid above 0, and only while
     * "effect_lucky_gift_switch" is on. It is posted to the main thread because the event arrives
     * in the background.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onLuckGiftBatterEvent(imLuckyBatterGiftEvent: IMLuckyGiftComboEffect?) {
        if (imLuckyBatterGiftEvent != null) {
            val gid = imLuckyBatterGiftEvent.gid
            val currentGid = roomGid
            if (gid == currentGid && currentGid > 0L && readFlag("effect_lucky_gift_switch")) {
                mainHandler.post {
                    binding.giftLuckyContainer.showCombo(imLuckyBatterGiftEvent)
                }
            }
        }
    }

    /**
     * Rewards with no gold, or for another group, are skipped; the rest show 60 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLuckyGiftRewardEvent(imLuckyGift: IMLuckyGift) {
        val allRewardInfoInMsg = imLuckyGift.getAllRewardInfoInMsg()
        if (allRewardInfoInMsg.giftRewardGold <= 0L || imLuckyGift.gid != getCurrentGroupId()) {
            return
        }
        mainHandler.postDelayed({
            binding.giftLuckyContainer.showReward(allRewardInfoInMsg)
        }, 60L)
    }

    /**
     * Clearing resumed stops new fly effects; task 1 goes to the animator and the seat page's
     * relationship lines are turned off.
     */
    override fun onPause() {
        resumed = false
        val animator = flyMicAnimator
        if (animator != null) {
            animator.enqueue(FlyMicActionTask(animator, 1))
        }
        val fragment = rcvsFragment
        fragment.isPageResumed = false
        fragment.seatLayout?.setRelationshipLineEnabled(false)
        super.onPause()
    }

    /**
     * Packets already in the holder's cache are ignored by equality. A new one goes to the
     * processor first and is then remembered, so a repeated event cannot queue it twice.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onRedPacketOpen(redPacketBean: RedPacketBean) {
        try {
            val holder = redPacketHolderLazy.value
            val receivedPackets = holder.cache
            if (receivedPackets.contains(redPacketBean)) {
                receivedPackets.size
                redPacketBean.toString()
                return
            }
            holder.processor.onNext(redPacketBean)
            receivedPackets.add(redPacketBean)
        } catch (e: Exception) {
        }
    }

    /**
     * Created and page-used states refresh the red packet entry. Time-over is ignored. All-done
     * first marks the entry as timed out and then refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedPacketStateChange(redPacketStateInfo: RedPacketStateInfo) {
        try {
            if (redPacketStateInfo == RedPacketStateInfo.ROOM_RED_PACKET_CREATED) {
                refreshRedPacket(roomGid)
                return
            }
            if (redPacketStateInfo == RedPacketStateInfo.ROOM_RED_PACKET_TIME_OVER) {
                return
            }
            if (redPacketStateInfo == RedPacketStateInfo.ROOM_RED_PACKET_ALL_DONE) {
                binding.boxAndPacket.redPacketTimeOver()
                refreshRedPacket(roomGid)
                return
            }
            if (redPacketStateInfo == RedPacketStateInfo.ROOM_RED_PACKET_PAGE_USED) {
                refreshRedPacket(roomGid)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Marks the page resumed for the fly effects and the seat page. From the second resume on, it
     * refreshes room info if no request is running and 10 s have passed.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        val fragment = rcvsFragment
        fragment.isPageResumed = true
        fragment.seatLayout?.setRelationshipLineEnabled(true)
        // The first onResume only records that it happened. The initial room data comes through
        // applyEnterRoomInfo, so only later resumes (for example, coming back from another screen)
        // trigger a refresh.
        if (!resumedOnce) {
            resumedOnce = true
            return
        }
        if (roomEntered && !isFinishing && !isDestroyed && roomGid > 0L && getCurrentGroupId() == roomGid) {
            val disposable = groupInfoDisposable
            if (disposable == null || disposable.isDisposed) {
                val elapsed = SystemClock.elapsedRealtime()
                val last = lastRefreshTime
                // Example: the last refresh at 50000 ms and now 58000 ms gives 8000, which is
                // under 10000, so the call is skipped; at 61000 ms it runs and stores 61000.
                if (last <= 0L || elapsed - last >= 10000L) {
                    lastRefreshTime = elapsed
                    fetchRoomInfo(1) { roomInfo -> if (roomInfo != null) applyLatestRoomInfo(roomInfo) }
                }
            }
        }
    }

    // Asks a mic-holding captain before leaving a game room that needs RTC; returns true if handled
    fun checkCaptainMicOff(gameRole: Int?, onLeave: () -> Unit): Boolean {
        val state = gameRoomViewModel.uiState.value
        val currentGid = getCurrentGroupId()
        // An explicit gameRole of 10, or the state's captain flag, marks a captain. Without
        // gameRole the state decides through isGameHost.
        val isCaptain = if (gameRole != null) gameRole == 10 || state.isCurrentUserGameHost else state.isGameHost
        // Applies only to the current room in game mode, for a captain.
        if (!isFinishing && !isDestroyed && currentGid > 0L && state.gid == currentGid) {
            if (GroupRoomManager.getInstance().currentGroupRoomType == 3 && isCaptain) {
                val gameInfo = state.gameInfo
                if (gameInfo != null && gameInfo.needRtc) {
                    // The prompt is needed only when the captain takes part, holds a game seat and
                    // has an open mic in a game that needs RTC.
                    if (state.participationState == GameSeatRole.PARTICIPANT && state.occupiedGameSeatIds.contains(getCurrentUserId())) {
                        if (RoomManager.findSeatByUid(getCurrentUserId())?.isMicOpen == true) {
                            // The no-remind choice is stored per user, and once stored, leaving
                            // goes ahead with no prompt.
                            val key = "game_room_captain_mic_off_prompt_disabled_" + getCurrentUserId()
                            if (KvStore.mmkv.decodeBool(key, false)) {
                                onLeave()
                                return true
                            }
                            // Leaving runs only if the user is still in the group the prompt was
                            // shown for; a ticked box is saved first.
                            val onConfirmLeave = { noRemind: Boolean ->
                                if (noRemind) {
                                    KvStore.mmkv.encode(key, true)
                                }
                                if (currentGid == getCurrentGroupId()) {
                                    onLeave()
                                }
                            }
                            val builder = GameRoomPromptDialogBuilder(this)
                            builder.content = getStringRes(R.string.str_app_game_room_captain_mic_off_content)
                            builder.checkboxText = getStringRes(R.string.str_app_game_room_captain_mic_off_no_remind)
                            builder.setNegativeAction(getStringRes(R.string.str_app_game_room_captain_mic_off_leave), onConfirmLeave)
                            // Stay has no action, so the dialog only closes.
                            builder.setPositiveAction(getStringRes(R.string.str_app_game_room_captain_mic_off_stay), null)
                            builder.setCancelable(true)
                            builder.setCanceledOnTouchOutside(true)
                            builder.show()
                            return true
                        }
                    }
                }
            }
        }
        // false tells the caller no prompt was shown and it should leave itself.
        return false
    }

    fun updateOpsArrow() {
        binding.opsExpandIcon.rotation = if (opsCollapsed) 0.0f else 180.0f
    }

    /**
     * Safe to call from any thread: off the main thread it reposts itself. It updates the bar for
     * gid, and an open red packet list is reset to show all packets again.
     */
    fun refreshRedPacket(gid: Long) {
        if (!isMainThread()) {
            mainHandler.post { refreshRedPacket(gid) }
            return
        }
        binding.boxAndPacket.updateRedPacket(gid)
        val fragment = supportFragmentManager.findFragmentByTag("red_packet_list_tag") as? RedPacketListDialogFragment
        if (fragment != null && fragment.isAdded && !fragment.isDetached) {
            fragment.packetId = null
            RedPacketListDialogFragment.refreshList(fragment)
        }
    }

    /**
     * Skipped once the activity is finishing or destroyed, since the top layout may be gone.
     */
    fun updateRoomType(type: Int) {
        if (!isFinishing && !isDestroyed) {
            binding.roomTopLayout.updateRoomType(type)
        }
    }

    /**
     * The room's mode as the server last gave it: 1 the voice room, 3 the game room.
     */
    fun getRoomType(): Int = GroupRoomManager.getInstance().currentGroupRoomType

    /**
     * Called by the game page's top bar to go back to the room: shows the room in the mode
     * [roomType] (1 the voice room) and marks the voice page as up. [restoreOps] (the back button)
     * also lays out every entry of the ops bar again.
     */
    fun openPanel(roomType: Int, restoreOps: Boolean = false) {
        if (isFinishing || isDestroyed) return
        // roomType 1 marks the voice page; any other value marks the game page.
        GamePageState.state = if (roomType == 1) GamePageState.PAGE_VOICE else GamePageState.PAGE_GAME
        updateRoomType(roomType)
        // The game page steps aside for the voice page.
        supportFragmentManager.findFragmentByTag("rc_game")?.let {
            // The game page is hidden for the voice room and shown again for other types. Nothing
            // happens if it was never added.
            supportFragmentManager.beginTransaction().run { if (roomType == 1) hide(it) else show(it) }.commit()
        }
        if (restoreOps) {
            collapseOpsLayout()
        }
    }

    companion object {

        // Shrinks an ops child to nothing, remembering its size and margins in a tag
        fun collapseOpsView(view: View) {
            if (view.visibility == View.GONE) {
                return
            }
            val layoutParams = view.layoutParams ?: return
            // Saved only while no state is stored, so a second collapse keeps the original size,
            // not the zero it set.
            if (view.getTag(R.id.room_ops_collapsed_hidden) !is OpsCollapsedLayoutState) {
                val params = layoutParams as? ViewGroup.MarginLayoutParams
                view.setTag(
                    R.id.room_ops_collapsed_hidden,
                    OpsCollapsedLayoutState(
                        layoutParams.height,
                        params?.leftMargin ?: 0,
                        params?.topMargin ?: 0,
                        params?.rightMargin ?: 0,
                        params?.bottomMargin ?: 0
                    )
                )
            }
            // Height and margins drop to 0 while the view stays VISIBLE.
            layoutParams.height = 0
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.leftMargin = 0
                layoutParams.topMargin = 0
                layoutParams.rightMargin = 0
                layoutParams.bottomMargin = 0
            }
            view.layoutParams = layoutParams
        }

        /**
         * Declines a mic invite for its seat; invites with a gid of 0 or less are ignored, and the
         * reply is not used.
         */
        fun rejectMicInvite(invite: IMInviteMicOn) {
            if (invite.gid <= 0L) {
                return
            }
            GroupApi.micInviteChangeState(mapOf("gid" to invite.gid, "accept" to false, "seat" to invite.seat))
                .subscribeWithDefaults(onNext = { })
        }

        // Puts back the size and margins saved by collapseOpsView
        fun restoreOpsView(view: View) {
            // Views that were never collapsed have no tag and are left as they are.
            val state = view.getTag(R.id.room_ops_collapsed_hidden) as? OpsCollapsedLayoutState ?: return
            val layoutParams = view.layoutParams ?: return
            layoutParams.height = state.height
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.leftMargin = state.leftMargin
                layoutParams.topMargin = state.topMargin
                layoutParams.rightMargin = state.rightMargin
                layoutParams.bottomMargin = state.bottomMargin
            }
            view.layoutParams = layoutParams
            // Removing the tag lets the next collapse save the size again.
            view.setTag(R.id.room_ops_collapsed_hidden, null)
        }
    }

    /**
     * Height and margins of an ops entry before collapseOpsView shrank it, kept in the view's tag
     * until restoreOpsView puts them back.
     */
    data class OpsCollapsedLayoutState(
        val height: Int,
        val leftMargin: Int,
        val topMargin: Int,
        val rightMargin: Int,
        val bottomMargin: Int
    )
}
