/*
 * Runs the room page's seat-and-chat area and switches it between party mode and the game mode
 * that room type 3 selects. Data enters through the shared GameRoomViewModel state, which several
 * coroutines collect to drive the voice-seat guide, deferred seat joins, the seat expand controls
 * and role pushes to the game container, and through EventBus room messages that change the room
 * type, game, captains and invitations. A seat invitation is held while the view is not resumed,
 * replayed in onResume, shown as a prompt and answered by sendInviteResponse, which on acceptance
 * calls joinInvitedSeat. The fragment registers with EventBus in onCreate and unregisters in
 * onDestroy, so handlers also run while no view exists, and onDestroyView declines open
 * invitations and releases the game container.
 */
package com.pelbemex.module.group.fragments.inner

import app.listener.getCurrentGroupId
import com.pelbemex.module.group.widget.seat.RoomSeatManager
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.api.GroupApi
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.service.entity.transformResponse
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.utils.RAMManager
import com.pelbemex.base.utils.getLocalizedValue
import com.pelbemex.base.widget.NestedScrollableHost
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.chat.RCChatManager
import com.pelbemex.module.group.dialog.game.GameRoomPromptDialogBuilder
import com.pelbemex.module.group.dialog.game.VoiceSeatGuidePopup
import com.pelbemex.module.group.dialog.game.share.GameRoomShareDialogFragment
import com.pelbemex.module.group.game.room.GameLoadState
import com.pelbemex.module.group.game.room.GameRoomUiState
import com.pelbemex.module.group.game.room.GameRoomViewModel
import com.pelbemex.module.group.game.room.GameSeatRole
import com.pelbemex.module.group.video.GroupVideoManager2
import com.pelbemex.module.group.viewmodels.RoomViewModel
import com.pelbemex.module.group.widget.GroupBgLayout
import com.pelbemex.module.group.widget.chat.ChatWhoAtLayout
import com.pelbemex.module.group.widget.game.MelsaLorContainerLayout
import com.pelbemex.module.group.widget.group.content.RoomContentConstraintLayout
import com.pelbemex.module.group.widget.seat.BaseSeatLayout
import com.pelbemex.service.entity.EnterRoomInfo
import com.pelbemex.service.entity.SeatInfo
import com.pelbemex.service.entity.SwitchRoomBackGround
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import com.pelbemex.service.entity.im.msg_10.IMGroupVideoClosed
import com.pelbemex.service.entity.im.msg_30.IMGroupCaptainChanged
import com.pelbemex.service.entity.im.msg_30.IMGroupGameChanged
import com.pelbemex.service.entity.im.msg_30.IMGroupTypeChanged
import com.pelbemex.service.entity.im.msg_40.IMGameRoomToast
import com.pelbemex.service.entity.im.msg_40.IMGameSeatInvite
import com.pelbemex.service.entity.im.msg_40.IMInviteMicOn
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import app.eventbus.EventBusSubscriber.EventBusHelper
import app.eventbus.EventType
import app.seat.BytesunSeatOperationRequest
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils

class RCVSFragment : RCBaseFragment() {

    val defaultMode = 1
    /**
     * Fallback top inset for the seat layout when the top bar reports a height of 0: status bar
     * height plus dp85, computed when the fragment is constructed.
     */
    val topMarginBase = BarUtils.getStatusBarHeight() + ContextUtils.getDimenPixelSize(GroupDimens.dp85)
    /**
     * The activity's top bar; its height sets the seat layout's top margin through
     * topLayoutChangeListener, and it is dropped in onDestroyView.
     */
    var topLayout: ConstraintLayout? = null
    /**
     * Type 1 selects the height-change path of the listener, which calls updateTopMargin.
     */
    val topLayoutChangeListener = RCVSFragmentLayoutChangeListener(this, 1)
    /**
     * Both view models are scoped to the activity, so their state outlives this fragment's view
     * and is shared with the activity.
     */
    val roomViewModel: RoomViewModel by activityViewModels()
    internal val gameRoomViewModel: GameRoomViewModel by activityViewModels()
    /**
     * Lives in the activity's layout; the scroll listener looks it up on demand, so it can stay
     * null until a scroll settles.
     */
    var whoAtLayout: ChatWhoAtLayout? = null

    var contentLayout: RoomContentConstraintLayout? = null
    var bgLayout: GroupBgLayout? = null
    var seatLayout: BaseSeatLayout? = null
    /**
     * Type 0 selects the path that re-pins the collapse button under the seats after each seat
     * layout pass.
     */
    val seatLayoutChangeListener = RCVSFragmentLayoutChangeListener(this, 0)

    var tabAll: TextView? = null
    var tabChat: TextView? = null
    var tabGift: TextView? = null
    var chatExpandView: View? = null

    /**
     * Read only in onViewCreated, so changing it afterwards does not reach the seat layout from
     * this fragment.
     */
    var relationshipLineEnabled = true
    /**
     * Once true, onResume no longer runs initRoom; set by onResume itself or by onRoomInfoReady.
     */
    var hasEnteredRoom = false

    /**
     * Whether the room page is in front; RoomActivity sets it on resume and pause. When the page
     * comes back, the chat list's scroll listener is hooked to the list shown now.
     */
    var isPageResumed = false
        set(value) {
            // Only a false-to-true change counts, so repeated resumes without a pause do not
            // re-register the listener.
            val cameBack = value && !field
            field = value
            // Before the view exists or after it is gone there is no chat list to hook.
            if (cameBack && view != null) {
                onPageChanged()
            }
        }

    var groupChatTabLayout: LinearLayout? = null
    var nestedScrollHost: NestedScrollableHost? = null
    var rootView: View? = null

    var partyMask: View? = null
    var gameTopMask: View? = null
    var gameBottomMask: View? = null

    var seatExpandButton: ImageView? = null
    var seatCollapseView: TextView? = null
    var expandedMask: View? = null

    var currentGameLayout: ViewGroup? = null
    var currentGameContent: ViewGroup? = null
    var currentGameIcon: ImageView? = null
    var switchGameButton: ImageView? = null
    var pendingGameUrl: String? = null
    var gameContainer: MelsaLorContainerLayout? = null

    /**
     * The setter gets a different JVM name because the method setSeatExpanded(Boolean) below would
     * otherwise have the same JVM signature as the property setter.
     */
    @set:JvmName("setSeatExpandedValue")
    var isSeatExpanded = false
    // Set once the game-room share invitation carried by the activity intent has been handled.
    var gameCacheFlag = false
    var lastGameStateKey: String? = null
    /**
     * Key gid:gameId:launchVersion of the launch whose logged seat events shownToastKeys holds.
     */
    var lastSeatEventKey: String? = null
    /**
     * Insertion-ordered keys already logged for the current launch; reportSeatEvent caps it at 8.
     */
    val shownToastKeys = LinkedHashSet<String>()
    var guidePopup: VoiceSeatGuidePopup? = null
    /**
     * Highest voiceSeatPromptRevision already acted on; a revision is processed only while it is
     * greater than this.
     */
    var lastHandledVersion = 0L

    /**
     * Five minutes; an invite queued longer than this when the page resumes is declined instead of
     * shown.
     */
    private val seatInviteTimeoutMs = 300_000L
    var seatIndex: Int? = null
    /**
     * Invite ids already answered, kept in insertion order so the oldest can be trimmed;
     * onGameSeatInvite ignores any id found here.
     */
    val handledInviteIds = LinkedHashSet<String>()

    /**
     * The countdown and mic-invite fields are cleared together by clearPendingDialogs; a pending
     * mic invite is declined when the view is destroyed, the captain role is lost or the room
     * leaves game mode.
     */
    var countDownTimer: CountDownTimer? = null
    var pendingMicInvite: IMInviteMicOn? = null
    var lastMicInviteTime = 0L
    var inviteDialog: QMUIDialog? = null
    var invitePromptDialog: QMUIDialog? = null
    var bottomSheet: QMUIBottomSheet? = null
    var disposable: Disposable? = null
    /**
     * pendingSeatInvite is the invite whose prompt is on screen; queuedSeatInvite holds one invite
     * that arrived while the view was not resumed, with queuedInviteTime as its arrival time.
     */
    var pendingSeatInvite: IMGameSeatInvite? = null
    var queuedSeatInvite: IMGameSeatInvite? = null
    var queuedInviteTime: Long = 0L
    /**
     * Seat and game id of an accepted invite waiting for the game to reach READY; the first state
     * collector consumes them.
     */
    var pendingJoinSeat: Int? = null
    var pendingJoinGameId: Long = 0L
    var isGameSwitching = false
    var pendingInviteStamp: Long = 0L

    /**
     * Dismissed with state loss allowed in onDestroyView, because the view can be torn down after
     * state was saved.
     */
    internal var shareDialog: GameRoomShareDialogFragment? = null

    /**
     * When a chat list scroll settles: with no new-message indicator shown, the visible range goes
     * to RCChatManager for @-mention handling; with the indicator shown and the list at its
     * bottom, the indicator is cleared and the current message type is marked as having no unseen
     * messages.
     */
    val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The layout lives in the activity, so it is looked up lazily, repeating on each
            // scroll event until found.
            if (whoAtLayout == null) whoAtLayout = activity?.findViewById(GroupViewIds.roomWhoAt)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val atLayout = whoAtLayout
                if (atLayout == null || !atLayout.isShowNewMessage) {
                    RCChatManager.instance.handAtMessage(
                        recyclerView.layoutManager as? LinearLayoutManager,
                        currentAdapter
                    )
                    return
                }
                if (currentFragment?.isAtBottom() == true) {
                    whoAtLayout?.bindAt("")
                    whoAtLayout?.newMessageMap?.put(RCChatManager.instance.currentMessageType, false)
                }
            }
        }
    }

    /**
     * Looked up from rootView on every access; null before onCreateView.
     */
    override val viewPager: ViewPager2?
        get() = rootView?.findViewById<ViewPager2>(GroupViewIds.roomVp2)

    // True when the current user is the game captain and the given user holds a game seat.
    fun isUidInGameSeat(uid: Long): Boolean {
        if (isAdded && uid > 0L && uid != UserUtils.getCurrentUserId()) {
            val state = gameRoomViewModel.uiState.value
            if (GroupRoomManager.instance.currentGroupRoomType == 3) {
                // A state from another room or with no group id never matches, so a stale state
                // cannot grant the captain check.
                if (state.gid > 0L && state.gid == getCurrentGroupId() &&
                    state.gameRole == 10 && uid in state.occupiedGameSeatIds
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Pushes the current user's role to the game container as action code 5, role 2 for the
     * captain and 0 otherwise, on every state emission. For example, gameRole 10 and user 42 send
     * {"role":2,"userId":"42"}. It returns without sending when the state belongs to another room.
     */
    fun sendGameRoleUpdate() {
        val state = gameRoomViewModel.uiState.value
        val sameRoom = state.gid > 0L && state.gid == getCurrentGroupId()
        if (!sameRoom) {
            return
        }
        // The container is null before onViewCreated binds it and after onDestroyView releases it.
        val container = gameContainer ?: return
        // gameRole 10 marks the captain
        val roleJson = JSONObject()
            .put("role", if (state.gameRole == 10) 2 else 0)
            .put("userId", UserUtils.getCurrentUserId().toString())
            .toString()
        container.gameActionUpdate(5, roleJson)
    }

    /**
     * Views and the game container are found and bound before the state collectors are launched,
     * because those collectors read them on their first emission, which can arrive at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this@RCVSFragment.contentLayout = view.findViewById(GroupViewIds.contentSeatRoot)
        this@RCVSFragment.contentLayout?.let { layout ->
            val screenWidth = ScreenUtils.getScreenWidth()
            val screenHeight = ScreenUtils.getScreenHeight()
            if (layout.layoutParams != null) {
                val layoutParams = layout.layoutParams
                if (screenWidth != -1) layoutParams.width = screenWidth
                if (screenHeight != -1) layoutParams.height = screenHeight
                layout.layoutParams = layoutParams
            }
        }
        this@RCVSFragment.bgLayout = view.findViewById(GroupViewIds.roomContentBgLayout)

        this@RCVSFragment.partyMask = view.findViewById(GroupViewIds.maskForParty)
        this@RCVSFragment.gameTopMask = view.findViewById(GroupViewIds.maskForGameTop)
        this@RCVSFragment.gameBottomMask = view.findViewById(GroupViewIds.maskForGameBottom)
        // Both game masks use the same color pair in reverse order along the same direction, so
        // they mirror each other; setGameRoomVisibility shows them only in game mode.
        this@RCVSFragment.gameTopMask?.let { mask ->
            mask.setGradientRadiusBackground(
                intArrayOf(ColorRes2.c_n50000000, ColorRes2.c_n0000000),
                GroupDimens.dp0,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        }
        this@RCVSFragment.gameBottomMask?.let { mask ->
            mask.setGradientRadiusBackground(
                intArrayOf(ColorRes2.c_n0000000, ColorRes2.c_n50000000),
                GroupDimens.dp0,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        }

        this@RCVSFragment.tabAll = view.findViewById(GroupViewIds.groupChatTabAll)
        this@RCVSFragment.tabChat = view.findViewById(GroupViewIds.groupChatTabChat)
        this@RCVSFragment.tabGift = view.findViewById(GroupViewIds.groupChatTabGift)
        this@RCVSFragment.chatExpandView = view.findViewById(GroupViewIds.groupChatExpand)
        this@RCVSFragment.seatLayout = view.findViewById(GroupViewIds.groupSeatLayout)
        // Each seat layout pass re-pins the collapse button below the seats.
        this@RCVSFragment.seatLayout?.addOnLayoutChangeListener(this@RCVSFragment.seatLayoutChangeListener)
        this@RCVSFragment.seatLayout?.setRelationshipLineEnabled(this@RCVSFragment.relationshipLineEnabled)
        this@RCVSFragment.seatExpandButton = view.findViewById(GroupViewIds.gameRoomSeatExpand)
        this@RCVSFragment.seatCollapseView = view.findViewById(GroupViewIds.gameRoomSeatCollapse)
        this@RCVSFragment.expandedMask = view.findViewById(GroupViewIds.gameRoomSeatExpandedMask)
        this@RCVSFragment.currentGameLayout =
            view.findViewById(GroupViewIds.gameRoomCurrentGameLayout)
        this@RCVSFragment.currentGameContent =
            view.findViewById(GroupViewIds.gameRoomCurrentGameContent)
        this@RCVSFragment.currentGameIcon =
            view.findViewById(GroupViewIds.gameRoomCurrentGameIcon)
        this@RCVSFragment.switchGameButton =
            view.findViewById(GroupViewIds.gameRoomSwitchGame)
        this@RCVSFragment.seatCollapseView?.let { collapseView ->
            setShapeBackground(ColorRes2.c_59000000, GroupDimens.dp16, 0, collapseView)
        }
        this@RCVSFragment.expandedMask?.let { mask ->
            mask.setGradientBackground(
                GroupDimens.dp16,
                GroupDimens.dp16,
                GroupDimens.dp0,
                GroupDimens.dp0,
                160,
                intArrayOf(
                    ColorRes2.c_99000000,
                    ColorRes2.c_99000000,
                    ColorRes2.c_99000000,
                    ColorRes2.c_99000000,
                    ColorRes2.c_n0000000
                )
            )
        }
        // Both controls go through setSeatExpanded, which ignores expansion outside game mode.
        this@RCVSFragment.seatExpandButton?.onClick1000 {
            setSeatExpanded(true)
        }
        this@RCVSFragment.seatCollapseView?.onClick1000 {
            setSeatExpanded(false)
        }
        this@RCVSFragment.switchGameButton?.onClick1000 {
            RCVSFragmentActionHandler(this@RCVSFragment, 3).invoke(it)
        }
        this@RCVSFragment.gameContainer = view.findViewById(GroupViewIds.melsaLorContainer)
        // The game container reports its actions through this handler for as long as the view
        // exists.
        this@RCVSFragment.gameContainer?.bind(MelsaLorActionHandler(this@RCVSFragment))

        this@RCVSFragment.groupChatTabLayout = view.findViewById(GroupViewIds.groupChatTabLL)
        // Initial anchor from the room type now known; initRoom and onGameRoomTypeChanged apply it
        // again later.
        updateSeatAnchorConstraint(GroupRoomManager.instance.currentGroupRoomType == 3)
        this@RCVSFragment.nestedScrollHost = view.findViewById(GroupViewIds.roomNestedSH)
        // The chat tab row is shown only while the video state is true; null counts as closed, and
        // onIMGroupVideoClosedEvent also hides it.
        GroupVideoManager2.instance.onVideoChangedLiveData().observe(this.viewLifecycleOwner) { open ->
            this@RCVSFragment.groupChatTabLayout?.visibility = if (open == true) View.VISIBLE else View.GONE
        }

        // Collected in the fragment's own scope, not the view's, so the guide popup and deferred
        // joins are evaluated for every state change.
        this.lifecycleScope.launch {
            gameRoomViewModel.uiState.collect { state ->
                handleRoomStateUpdate(state)
                // The deferred join fields are cleared before joinInvitedSeat runs, so a later
                // emission cannot join the same seat twice. For example, an invite accepted for
                // seat 2 while LOADING waits here until a READY state arrives, then joins seat 2.
                val seat = pendingJoinSeat
                if (seat != null && state.loadState == GameLoadState.READY) {
                    val gameId = pendingJoinGameId
                    pendingJoinSeat = null
                    pendingJoinGameId = 0L
                    joinInvitedSeat(seat, gameId)
                }
            }
        }
        // Each emission recomputes which seat expand control is visible; the mode test is room
        // type 3 plus a state for the current group.
        viewLifecycleOwner.lifecycleScope.launch {
            gameRoomViewModel.uiState.collect { state ->
                val isGameMode = GroupRoomManager.instance.currentGroupRoomType == 3 &&
                    state.gid == getCurrentGroupId()
                updateSeatExpandView(isGameMode)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            gameRoomViewModel.uiState.collect {
                sendGameRoleUpdate()
            }
        }

        // If the shared state already holds game info and a launch token, the game is started
        // again with that token, except when loading failed or is still preparing.
        val model = gameRoomViewModel
        val initialState = model.mutableState.value
        if (initialState.gameInfo != null) {
            val loadState = initialState.loadState
            // The token of the last launch is what the game is started with again.
            val token = model.launchToken
            if (loadState != GameLoadState.ERROR && token != null && loadState != GameLoadState.PREPARING) {
                model.start(initialState.gameInfo, token)
            }
        }

        // Hooks the scroll listener onto the chat list once the fragment is resumed.
        lifecycleScope.launchWhenResumed {
            onPageChanged()
        }
        // The chat tabs take the records already held, then each batch the chat manager flushes.
        ChatListSetup(this).setUp()

        // The top bar belongs to the activity; if it is already laid out its height is applied
        // now, since the listener fires only on later layout changes.
        this@RCVSFragment.topLayout = activity?.findViewById(GroupViewIds.roomTopLayout)
        this@RCVSFragment.topLayout?.let { topLayout ->
            topLayout.addOnLayoutChangeListener(this@RCVSFragment.topLayoutChangeListener)
            if (topLayout.height > 0) {
                updateTopMargin(topLayout.height)
            }
        }

        // Each tab passes its message type to onPageIndexChanged, which returns early if that type
        // is already selected.
        this@RCVSFragment.tabAll?.onClick {
            onPageIndexChanged(RCChatManager.MESSAGE_ALL)
        }
        this@RCVSFragment.tabChat?.onClick {
            onPageIndexChanged(RCChatManager.MESSAGE_CHAT)
        }
        this@RCVSFragment.tabGift?.onClick {
            onPageIndexChanged(RCChatManager.MESSAGE_GIFT)
        }

        // Only a RoomActivity host has the chat expand controller; it receives the content parent,
        // the scroll host, the tab row and the toggle view.
        val roomActivity2 = activity
        if (roomActivity2 is RoomActivity) {
            val whoAtLayout = activity?.findViewById<ChatWhoAtLayout>(GroupViewIds.roomWhoAt)
            roomActivity2.chatExpandController?.let { host ->
                val content = this@RCVSFragment.contentLayout
                host.savedParent = content
                host.savedBottom = this@RCVSFragment.nestedScrollHost
                host.savedTop = this@RCVSFragment.groupChatTabLayout
                host.selectedView = this@RCVSFragment.chatExpandView
                host.savedBottomParams = host.savedBottom?.layoutParams
                // The original layout params and heights are stored so the expander can put the
                // views back into content when the chat collapses.
                host.savedBottomHeight = host.savedBottomParams?.height ?: 0
                host.savedTopParams = host.savedTop?.layoutParams
                host.savedTopHeight = host.savedTopParams?.height ?: 0
                // The toggle starts unselected; tapping it lets the controller expand or collapse
                // the chat.
                host.selectedView?.isSelected = false
                host.selectedView?.onClick1000 {
                    host.toggleExpand()
                }
            }
            roomActivity2.chatExpandController?.bindWhoAtLayout(whoAtLayout)
            // This runs while the fragment's view exists and restarts whenever the activity
            // reaches STARTED.
            viewLifecycleOwner.lifecycleScope.launch {
                // The collection stops when the activity drops below STARTED and starts again when
                // it returns, re-pinning the collapse button on each state.
                roomActivity2.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    gameRoomViewModel.uiState.collect {
                        updateCollapseTranslation()
                    }
                }
            }
        }
    }

    /**
     * Dismisses the voice-seat guide as soon as any of its conditions fails, then handles a new
     * voice-seat prompt revision. The revision is consumed when the game needs no RTC, when the
     * user already holds a voice seat, or when an empty voice seat exists, in which case the guide
     * is shown for the user's game seat. Without an empty seat, or with no game info or seat list,
     * the revision stays unhandled and a later emission retries it. For example, revision 3 after
     * 2 with a free seat sets lastHandledVersion to 3.
     */
    fun handleRoomStateUpdate(state: GameRoomUiState) {
        if (guidePopup != null) {
            val keepGuide = isAdded &&
                state.gid > 0L &&
                state.gid == getCurrentGroupId() &&
                GroupRoomManager.instance.currentGroupRoomType == 3 &&
                state.gameInfo?.needRtc == true &&
                (state.loadState == GameLoadState.READY || state.loadState == GameLoadState.PLAYING) &&
                state.participationState == GameSeatRole.PARTICIPANT &&
                UserUtils.getCurrentUserId() in state.occupiedGameSeatIds &&
                !RoomManager.isOnSeat()
            if (!keepGuide) {
                guidePopup?.dismiss()
                guidePopup = null
            }
        }
        if (state.voiceSeatPromptRevision > lastHandledVersion && isAdded) {
            val sameRoom = state.gid == getCurrentGroupId()
            val isVoiceGame = GroupRoomManager.instance.currentGroupRoomType == 3
            if (sameRoom && isVoiceGame && state.participationState != GameSeatRole.UNKNOWN) {
                val gameInfo = state.gameInfo ?: return
                if (RoomSeatManager.instance.currentSeatList.isEmpty()) return
                val loadState = state.loadState
                if ((loadState == GameLoadState.READY || loadState == GameLoadState.PLAYING) &&
                    state.participationState == GameSeatRole.PARTICIPANT
                ) {
                    val revision = state.voiceSeatPromptRevision
                    if (!gameInfo.needRtc) {
                        lastHandledVersion = revision
                        return
                    }
                    if (RoomManager.isOnSeat()) {
                        lastHandledVersion = revision
                        return
                    }
                    if (findEmptySeat() != null) {
                        lastHandledVersion = revision
                        // occupiedGameSeats maps a game seat index to a user id stored as text, so
                        // the owner is found by parsing the value.
                        val ownerSeat = state.occupiedGameSeats.entries.firstOrNull {
                            it.value.toLongOrNull() == UserUtils.getCurrentUserId()
                        }
                        if (ownerSeat != null) {
                            showSeatGuide(state, ownerSeat.key)
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * Anchors the chat tab row under the collapse view in game mode and under the seat layout
     * otherwise; topToTop is cleared to -1 (unset) so only one top constraint applies, and params
     * are reassigned only when something changed, which avoids a needless relayout.
     */
    fun updateSeatAnchorConstraint(gameMode: Boolean) {
        val view = groupChatTabLayout ?: return
        val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        val anchorId = if (gameMode) GroupViewIds.gameRoomSeatCollapse else GroupViewIds.groupSeatLayout
        if (params.topToBottom != anchorId || params.topToTop != -1) {
            params.topToTop = -1
            params.topToBottom = anchorId
            view.layoutParams = params
        }
    }

    /**
     * Only drops the references; callers that need them dismiss inviteDialog and read
     * pendingMicInvite before calling, because this nulls both.
     */
    fun clearPendingDialogs() {
        countDownTimer?.cancel()
        countDownTimer = null
        inviteDialog = null
        pendingMicInvite = null
    }

    /**
     * Logs a seat event at most once per key and at most 8 keys per game launch. The launch key,
     * for example 7:12:3, resets the set when the group, game or launch version changes; a failed
     * add means the key was already logged.
     */
    fun reportSeatEvent(key: String, message: String) {
        val state = gameRoomViewModel.uiState.value
        val seatKey = "${state.gid}:${state.gameInfo?.id}:${state.launchVersion}"
        if (lastSeatEventKey != seatKey) {
            lastSeatEventKey = seatKey
            shownToastKeys.clear()
        }
        if (shownToastKeys.size >= 8 || !shownToastKeys.add(key)) {
            return
        }
        LogHelper.log("$message gid=${state.gid} gameId=${state.gameInfo?.id} loadState=${state.loadState} launchVersion=${state.launchVersion}")
    }

    /**
     * Reasons are checked in order. Not added, a negative seat, a non-positive game id, another
     * room, missing game info or a game id mismatch all end as invalid_context. Outside game mode,
     * while PLAYING, when already a participant, or when the seat belongs to someone else, the
     * result is state_rejected. PREPARING, LOADING and LOADED defer the join, any other non-READY
     * state ends as not_ready, and READY sends the seat request as action code 4.
     */
    fun joinInvitedSeat(seat: Int, gameId: Long) {
        val state = gameRoomViewModel.uiState.value
        if (isAdded && seat >= 0 && gameId > 0L && state.gid == getCurrentGroupId()) {
            val gameInfo = state.gameInfo
            if (gameInfo != null && gameInfo.id == gameId) {
                if (GroupRoomManager.instance.currentGroupRoomType == 3 &&
                    state.loadState != GameLoadState.PLAYING &&
                    state.participationState != GameSeatRole.PARTICIPANT
                ) {
                    // The seat is free when it has no entry or its owner cannot be parsed, and it
                    // is also allowed when the user already owns it.
                    val seatOwner = state.occupiedGameSeats[seat]?.toLongOrNull()
                    if (seatOwner == null || seatOwner == UserUtils.getCurrentUserId()) {
                        if (state.loadState != GameLoadState.READY) {
                            if (state.loadState in listOf(GameLoadState.PREPARING, GameLoadState.LOADING, GameLoadState.LOADED)) {
                                // Joined once the game finishes loading
                                pendingJoinSeat = seat
                                pendingJoinGameId = gameId
                                return
                            }
                            reportSeatEvent(
                                "join_invited_seat_not_ready",
                                "Bytesun \u9080\u8bf7\u4e0a\u6e38\u620f\u4f4d\u5931\u8d25: reason=game_not_ready seat=$seat"
                            )
                            ToastHelper.showToast(GroupStrings.str_app_game_room_game_seat_join_failed)
                            return
                        }
                        val payload = BytesunSeatOperationRequest(0, UserUtils.getCurrentUserId().toString(), seat)
                        gameContainer?.gameActionUpdate(4, payload.toJson())
                        return
                    }
                }
                reportSeatEvent(
                    "join_invited_seat_state_rejected",
                    "Bytesun \u9080\u8bf7\u4e0a\u6e38\u620f\u4f4d\u5931\u8d25: reason=state_rejected seat=$seat"
                )
                ToastHelper.showToast(GroupStrings.str_app_game_room_game_seat_join_failed)
                return
            }
        }
        reportSeatEvent(
            "join_invited_seat_invalid_context",
            "Bytesun \u9080\u8bf7\u4e0a\u6e38\u620f\u4f4d\u5931\u8d25: reason=invalid_context seat=$seat"
        )
        ToastHelper.showToast(GroupStrings.str_app_game_room_game_seat_join_failed)
    }

    /**
     * The party mask and the two game masks are mutually exclusive.
     */
    fun setGameRoomVisibility(gameMode: Boolean) {
        partyMask?.visibility = if (!gameMode) View.VISIBLE else View.GONE
        gameTopMask?.visibility = if (gameMode) View.VISIBLE else View.GONE
        gameBottomMask?.visibility = if (gameMode) View.VISIBLE else View.GONE
    }

    /**
     * Expanding is allowed only in game mode, collapsing always; collapsing an already collapsed
     * area only refreshes the controls. The mask is brought forward first and then the seats and
     * the current game layout, so the last view raised sits on top and the mask stays beneath
     * them.
     */
    fun setSeatExpanded(expanded: Boolean) {
        if (!isAdded) return
        val uiState = gameRoomViewModel.uiState.value
        val isGameMode = GroupRoomManager.instance.currentGroupRoomType == 3 &&
            uiState.gid == getCurrentGroupId()
        if (!expanded || isGameMode) {
            if (!expanded && !isSeatExpanded) {
                updateSeatExpandView(isGameMode)
                return
            }
            isSeatExpanded = expanded
            seatLayout?.setGameRoomSeatExpanded(expanded)
            expandedMask?.let { mask ->
                if (expanded) mask.bringToFront()
                mask.visibility = if (expanded) View.VISIBLE else View.GONE
            }
            if (expanded) {
                seatLayout?.bringToFront()
                currentGameLayout?.bringToFront()
            }
            updateSeatExpandView(isGameMode)
            updateCollapseTranslation()
        }
    }

    /**
     * Re-checks the guide's conditions because the state may be stale by the time it runs. The
     * launch version is stored on the activity-scoped view model, so a launch shows the guide at
     * most once even if the fragment is recreated, and it is recorded before the attach check
     * below.
     */
    fun showSeatGuide(gameUiState: GameRoomUiState, seat: Int) {
        if (!isAdded) return
        if (gameUiState.gid <= 0L || gameUiState.gid != getCurrentGroupId()) return
        if (gameUiState.gameInfo?.needRtc != true) return
        if (gameUiState.participationState != GameSeatRole.PARTICIPANT ||
            UserUtils.getCurrentUserId() !in gameUiState.occupiedGameSeatIds
        ) return
        if (RoomManager.isOnSeat() || findEmptySeat() == null) return
        // The guide anchors to the tab row, then the game container, then the root view, whichever
        // exists first.
        val anchor: View = groupChatTabLayout ?: gameContainer ?: rootView ?: return
        val model = gameRoomViewModel
        val version = gameUiState.launchVersion
        // The guide is shown at most once per game launch
        if (version <= 0L || version == model.lastVoiceSeatGuideVersion) return
        model.lastVoiceSeatGuideVersion = version
        // The seat number is shown 1-based, so seat index 0 appears as 1.
        val guideText = String.format(
            Locale.ENGLISH,
            ContextUtils.getStringRes(GroupStrings.str_app_game_room_voice_seat_guide),
            seat + 1
        ) + " " + ContextUtils.getStringRes(GroupStrings.str_app_game_room_voice_seat_guide2)
        // Any older popup is dismissed before the new one is stored; the identity check in the
        // dismiss listener keeps that older popup from clearing the new reference.
        guidePopup?.dismiss()
        val popup = VoiceSeatGuidePopup(requireContext(), guideText) {
            if (guidePopup?.isShowing != true) {
                guidePopup = null
            }
        }
        popup.setOnDismissListener {
            if (this@RCVSFragment.guidePopup === popup) {
                this@RCVSFragment.guidePopup = null
            }
        }
        guidePopup = popup
        if (anchor.isAttachedToWindow && !popup.isShowing) {
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            val screenHeight = anchor.resources.displayMetrics.heightPixels
            // The popup's bottom edge sits dp8 above the anchor's top: with a 2000 px screen, the
            // anchor top at 1500 and dp8 at 24 px the offset is 524; it is clamped at 0 for
            // anchors below the screen.
            val bottomOffset = screenHeight - location[1] + anchor.resources.getDimensionPixelSize(GroupDimens.dp8)
            popup.showAtLocation(anchor, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, bottomOffset.coerceAtLeast(0))
        }
    }

    /**
     * In game mode exactly one control is visible: expand while collapsed, collapse while
     * expanded. Outside game mode both are hidden and the collapse translation is reset.
     */
    fun updateSeatExpandView(gameMode: Boolean) {
        seatExpandButton?.let { button ->
            if (gameMode && !isSeatExpanded) {
                button.bringToFront()
                button.visibility = View.VISIBLE
            } else {
                button.visibility = View.GONE
            }
        }
        seatCollapseView?.let { collapse ->
            if (gameMode && isSeatExpanded) {
                collapse.bringToFront()
                // Posted so the translation is computed after the next layout pass, when the
                // positions are real.
                collapse.post { updateCollapseTranslation() }
                collapse.visibility = View.VISIBLE
            } else {
                collapse.translationY = 0f
                collapse.visibility = View.GONE
            }
        }
    }

    /**
     * Places the collapse button dp2 below the seat layout's bottom: with the seats ending at 900,
     * the button's top at 600 and dp2 at 6 px, translationY becomes 306. Unmeasured views (height
     * or top 0) are skipped and fixed on a later layout pass.
     */
    fun updateCollapseTranslation() {
        if (!isSeatExpanded) return
        val seatView = seatLayout ?: return
        val collapse = seatCollapseView ?: return
        if (seatView.height <= 0 || collapse.top <= 0) return
        collapse.translationY =
            (ContextUtils.getDimenPixelSize(GroupDimens.dp2) + seatView.bottom - collapse.top).toFloat()
    }

    override fun onPageChanged() {
        try {
            // Only a child whose view was created has a list; removing before adding keeps exactly
            // one registration, and failures are logged and swallowed.
            val childRecyclerView = if (currentFragment?.viewCreated == true) {
                currentFragment?.recyclerView
            } else {
                null
            }
            childRecyclerView?.removeOnScrollListener(onScrollListener)
            childRecyclerView?.addOnScrollListener(onScrollListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches the chat manager to the chosen message type and styles the tabs: the selected one
     * white at 14, the others muted at 12, in dp units because unit 1 is
     * TypedValue.COMPLEX_UNIT_DIP. On the all and chat tabs pending @-records hide the indicator;
     * the gift tab ignores them and shows only that type's new-message state.
     */
    override fun onPageIndexChanged(room_info: Int) {
        if (RCChatManager.instance.isSameType(room_info)) {
            return
        }
        RCChatManager.instance.updateMessageType(room_info)
        if (room_info == RCChatManager.MESSAGE_CHAT) {
            tabChat?.setTextColor(ContextUtils.getColorRes(ColorRes2.white))
            tabChat?.setTextSize(1, 14f)
            tabGift?.setTextColor(ContextUtils.getColorRes(ColorRes2.c_99FFFFFF))
            tabGift?.setTextSize(1, 12f)
            tabAll?.setTextColor(ContextUtils.getColorRes(ColorRes2.c_99FFFFFF))
            tabAll?.setTextSize(1, 12f)
            if (RCChatManager.instance.atRecords.isNotEmpty()) {
                whoAtLayout?.setGone()
            } else {
                val showNew = whoAtLayout?.newMessageMap?.get(RCChatManager.instance.currentMessageType) == true
                if (showNew) {
                    whoAtLayout?.showNewMessage()
                } else {
                    whoAtLayout?.bindAt("")
                }
            }
        } else if (room_info == RCChatManager.MESSAGE_GIFT) {
            tabGift?.setTextColor(ContextUtils.getColorRes(ColorRes2.white))
            tabGift?.setTextSize(1, 14f)
            tabChat?.setTextColor(ContextUtils.getColorRes(ColorRes2.c_99FFFFFF))
            tabChat?.setTextSize(1, 12f)
            tabAll?.setTextColor(ContextUtils.getColorRes(ColorRes2.c_99FFFFFF))
            tabAll?.setTextSize(1, 12f)
            val showNew = whoAtLayout?.newMessageMap?.get(RCChatManager.instance.currentMessageType) == true
            if (showNew) {
                whoAtLayout?.showNewMessage()
            } else {
                whoAtLayout?.bindAt("")
            }
        } else {
            tabAll?.setTextColor(ContextUtils.getColorRes(ColorRes2.white))
            tabAll?.setTextSize(1, 14f)
            tabChat?.setTextColor(ContextUtils.getColorRes(ColorRes2.c_99FFFFFF))
            tabChat?.setTextSize(1, 12f)
            tabGift?.setTextColor(ContextUtils.getColorRes(ColorRes2.c_99FFFFFF))
            tabGift?.setTextSize(1, 12f)
            if (RCChatManager.instance.atRecords.isNotEmpty()) {
                whoAtLayout?.setGone()
            } else {
                val showNew = whoAtLayout?.newMessageMap?.get(RCChatManager.instance.currentMessageType) == true
                if (showNew) {
                    whoAtLayout?.showNewMessage()
                } else {
                    whoAtLayout?.bindAt("")
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept so viewPager and the guide's anchor fallback can reach the inflated root.
        rootView = inflater.inflate(LayoutIds.fg_room_inner_seat, container, false)
        return rootView
    }

    /**
     * Applies an entered room: room type 3 selects game mode for the seats, masks and tab anchor,
     * then the seat list, mic count, shared seat manager and background are set. The scroll
     * listener is hooked again a second later, and with rebind the current chat child reloads its
     * messages.
     */
    fun initRoom(roomData: EnterRoomInfo, rebind: Boolean, src: String, seats: List<SeatInfo>?) {
        LogHelper.log("$logTag init from=$src inRoom=$rebind gid=${roomData.gid} gType=${roomData.gType}")
        val isGameRoomMode = roomData.gType == 3
        seatLayout?.setGameRoomMode(isGameRoomMode)
        setGameRoomVisibility(isGameRoomMode)
        updateSeatAnchorConstraint(isGameRoomMode)
        seatLayout?.initSeatList(seats)
        seatLayout?.initWithModeId(roomData.micNumber, true)
        RoomSeatManager.instance.initSeatList(roomData.gid, true)
        bgLayout?.refreshRoomInfo(roomData)
        ThreadUtils.runOnUiThreadDelayed({ onPageChanged() }, 1000L)
        if (rebind) {
            currentFragment?.refreshMessages()
        }
    }

    /**
     * Called by the room page once the entered room's info went through initRoom: the room counts
     * as entered, so the first resume does not bind it again, and the chat list that now exists
     * gets its scroll listener.
     */
    fun onRoomInfoReady() {
        hasEnteredRoom = true
        if (view != null) {
            onPageChanged()
        }
    }

    /**
     * Drops every outstanding seat invitation: the deferred join, the pending request, the bottom
     * sheet, the queued invite and the prompted invite. Both invites are read before their fields
     * are nulled and are declined with option 2 without a loading view; when both carry the same
     * id only one response is sent.
     */
    fun cancelPendingInvites() {
        pendingInviteStamp = 0L
        pendingJoinSeat = null
        pendingJoinGameId = 0L
        disposable?.dispose()
        disposable = null
        bottomSheet?.dismiss()
        bottomSheet = null
        val inviteDispatch = queuedSeatInvite
        queuedSeatInvite = null
        queuedInviteTime = 0L
        val pendingInvite = pendingSeatInvite
        invitePromptDialog?.dismiss()
        invitePromptDialog = null
        pendingSeatInvite = null
        val pendingInviteId = inviteDispatch?.inviteId?.trim().orEmpty()
        if (pendingInviteId.isNotEmpty()) {
            sendInviteResponse(
                inviteDispatch?.gid ?: getCurrentGroupId(),
                pendingInviteId,
                2,
                false
            )
        }
        val pendingPromptInviteId = pendingInvite?.inviteId?.trim().orEmpty()
        if (pendingPromptInviteId.isNotEmpty() && pendingPromptInviteId != pendingInviteId) {
            sendInviteResponse(
                pendingInvite?.gid ?: getCurrentGroupId(),
                pendingPromptInviteId,
                2,
                false
            )
        }
    }

    /**
     * Answers a seat invitation; option 1 is what the accept button sends and 2 what decline and
     * every automatic rejection send. Blank ids, non-positive groups and hosts other than
     * RoomActivity are ignored.
     */
    fun sendInviteResponse(
        groupId: Long,
        inviteId: String,
        optionType: Int,
        showLoading: Boolean = true,
        seat: Int = -1,
        gameId: Long = 0L
    ) {
        if (groupId <= 0L || inviteId.isBlank()) {
            return
        }
        val activity = getActivity() as? RoomActivity ?: return
        // The id is recorded before the request is sent, so even a failed answer makes later
        // copies of the invite be ignored.
        handledInviteIds.add(inviteId)
        // Keep only the most recent 50 handled invite ids
        while (handledInviteIds.size > 50) {
            val oldest = handledInviteIds.firstOrNull() ?: break
            handledInviteIds.remove(oldest)
        }
        // Answering the prompted invite clears it, so a newer invite won't try to decline it
        // again.
        if (pendingSeatInvite?.inviteId?.trim() == inviteId) {
            pendingSeatInvite = null
            invitePromptDialog = null
        }
        val request = GroupApi.getApi().answerGameSeatInvite(
            mapOf(
                "gid" to groupId,
                "inviteId" to inviteId,
                "opt" to optionType
            )
        ).compose(SchedulersTransformer())
        // With loading the request is bound to the activity with a loading view, otherwise only to
        // its lifecycle.
        val finalRequest = if (showLoading) {
            request.bindWithLoading(activity, true)
        } else {
            request.bindLifecycle(activity)
        }
        finalRequest.subscribeWithDefaults(
            onError = {
                if (optionType == 1) {
                    ToastHelper.showToast(GroupStrings.str_app_game_room_game_seat_join_failed)
                }
            },
            onNext = {
                if (optionType == 1 && seat >= 0) {
                    joinInvitedSeat(seat, gameId)
                }
            }
        )
    }

    override fun onPause() {
        // The game container is paused before the fragment's own pause work, and the background
        // after it.
        this.gameContainer?.onHostPause()
        super.onPause()
        this.bgLayout?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The first resume with known room info applies it using the seat list now held by the
        // seat manager.
        RoomManager.roomInfo?.takeUnless { hasEnteredRoom }?.let { roomInfo ->
            hasEnteredRoom = true
            initRoom(roomInfo, true, "onResume", RoomSeatManager.instance.seatList.value)
        }
        this.bgLayout?.onResume()
        this.gameContainer?.onHostResume()
        val queuedInvite = queuedSeatInvite
        if (queuedInvite == null) {
            return
        }
        // For example, an invite queued six minutes ago gives 360000 ms, above the 300000 ms
        // limit, so it is declined.
        val expired = System.currentTimeMillis() - queuedInviteTime > seatInviteTimeoutMs
        // The queue is emptied before the replay, otherwise onGameSeatInvite would treat the
        // invite as a duplicate of the queued one and drop it.
        queuedSeatInvite = null
        queuedInviteTime = 0

        if (expired) {
            val queuedInviteId = queuedInvite.inviteId?.trim()?.takeIf { it.isNotEmpty() }
            if (queuedInviteId != null) {
                sendInviteResponse(queuedInvite.gid, queuedInviteId, 2, false)
            }
            return
        }
        onGameSeatInvite(queuedInvite)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // On devices RAMManager reports as low on memory, no instance state is saved at all.
        if (!RAMManager.LOCK.value.isLowRam()) { super.onSaveInstanceState(outState) }
    }

    override fun onStart() {
        super.onStart()
        this.bgLayout?.onStart()
    }

    override fun onStop() {
        super.onStop()
        this.bgLayout?.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life, including times without a view, so the
        // handlers check for a view or rely on null-checked fields.
        EventBusHelper.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    override fun onDestroyView() {
        // Listeners are removed first so no layout callback reaches fields being cleared.
        topLayout?.removeOnLayoutChangeListener(this@RCVSFragment.topLayoutChangeListener)
        topLayout = null
        seatLayout?.removeOnLayoutChangeListener(this@RCVSFragment.seatLayoutChangeListener)
        // Read before clearPendingDialogs nulls it, so the open mic invite can still be declined.
        val mic = pendingMicInvite
        guidePopup?.dismiss()
        guidePopup = null
        this@RCVSFragment.inviteDialog?.dismiss()
        this@RCVSFragment.clearPendingDialogs()
        mic?.let { replyMicInvite(it, false) }
        bottomSheet?.dismiss(); bottomSheet = null
        shareDialog?.dismissAllowingStateLoss(); shareDialog = null
        disposable?.dispose(); disposable = null
        // Queued and prompted seat invites are declined before the game container is released.
        cancelPendingInvites()
        isSeatExpanded = false; seatExpandButton = null; seatCollapseView = null
        expandedMask = null; currentGameLayout = null; currentGameContent = null
        currentGameIcon = null; switchGameButton = null; pendingGameUrl = null
        gameContainer?.release(); gameContainer = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameRoomTypeChanged(msg: IMGroupTypeChanged) {
        if (msg.gid <= 0L || msg.gid != getCurrentGroupId()) {
            return
        }
        if (msg.gType == 1 || msg.gType == 3) {
            val currentRoomType = GroupRoomManager.instance.currentGroupRoomType
            val previousGameId = GroupRoomManager.instance.currentGroupInfo?.gameInfo?.id ?: 0L
            this@RCVSFragment.gameRoomViewModel.eventVersion += 1L
            if (msg.gType != 1) {
                // Switching to game mode needs a positive game id; without one nothing changes.
                // The second argument to refreshGameRank is true when entering game mode or when
                // the game differs.
                if (msg.gType == 3 && msg.gameId > 0L) {
                    GroupRoomManager.instance.updateGameRoomSummary(3, msg.gameId)
                    (activity as? RoomActivity)?.updateRoomType(3)
                    (activity as? RoomActivity)?.refreshGameRank(
                        msg.gameId,
                        currentRoomType != 3 || previousGameId != msg.gameId
                    )
                    if (currentRoomType != 3) {
                        (activity as? RoomActivity)?.gameRoomModeController?.onGroupTypeChanged(msg)
                    }
                    seatLayout?.setGameRoomMode(true)
                    setGameRoomVisibility(true)
                    updateSeatAnchorConstraint(true)
                    this@RCVSFragment.gameRoomViewModel.prepareGame(msg.gid, msg.gameId)
                }
            } else {
                GroupRoomManager.instance.updateGameRoomSummary(1)
                (activity as? RoomActivity)?.updateRoomType(1)
                if (currentRoomType != 1) {
                    (activity as? RoomActivity)?.gameRoomModeController?.onGroupTypeChanged(msg)
                }
                seatLayout?.setGameRoomMode(false)
                setGameRoomVisibility(false)
                updateSeatAnchorConstraint(false)
                isSeatExpanded = false
                updateSeatExpandView(false)
                // The mic invite is captured before clearPendingDialogs nulls it.
                val mic = pendingMicInvite
                inviteDialog?.dismiss()
                clearPendingDialogs()
                if (mic != null) {
                    replyMicInvite(mic, false)
                }
                cancelPendingInvites()
                this@RCVSFragment.gameRoomViewModel.reset()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameSeatInvite(msg: IMGameSeatInvite) {
        val inviteId = msg.inviteId?.trim().orEmpty()
        val isCurrentRoom = isAdded && view != null && msg.gid > 0L && msg.gid == getCurrentGroupId()
        if (!isCurrentRoom) return
        val isCurrentUserRoom = GroupRoomManager.instance.currentGroupRoomType == 3 && msg.inviteeUid == UserUtils.getCurrentUserId()
        val canHandle = inviteId.isNotEmpty() && !handledInviteIds.contains(inviteId) &&
            pendingSeatInvite?.inviteId?.trim() != inviteId && queuedSeatInvite?.inviteId?.trim() != inviteId
        if (!isCurrentUserRoom || !canHandle) return
        // A negative game seat cannot be joined, so the invite is declined straight away.
        if (msg.gameSeat < 0) {
            LogHelper.log("VC:400_103 \u7f3a\u5c11\u6709\u6548 gameSeat: gid=${msg.gid} inviteId=$inviteId")
            sendInviteResponse(msg.gid, inviteId, 2, false)
            return
        }
        val gameUiState = gameRoomViewModel.uiState.value
        if (gameUiState.loadState == GameLoadState.PLAYING ||
            gameUiState.participationState == GameSeatRole.PARTICIPANT ||
            gameUiState.occupiedGameSeats.containsKey(msg.gameSeat)
        ) {
            sendInviteResponse(msg.gid, inviteId, 2, false)
            return
        }
        // While not resumed only one invite is kept; a newer one replaces it and the older is
        // declined.
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            queuedSeatInvite?.let { pending ->
                val pendingId = pending.inviteId?.trim().orEmpty()
                if (pendingId.isNotEmpty()) {
                    sendInviteResponse(pending.gid, pendingId, 2, false)
                }
            }
            queuedSeatInvite = msg
            queuedInviteTime = System.currentTimeMillis()
            return
        }
        val latestState = gameRoomViewModel.uiState.value
        // Showing the prompt needs a positive game id, because acceptance passes it to
        // joinInvitedSeat, which rejects anything else.
        val readyGameId = latestState.gameInfo?.id?.takeIf { it > 0L }
        if (latestState.loadState == GameLoadState.PLAYING || readyGameId == null ||
            latestState.participationState == GameSeatRole.PARTICIPANT ||
            latestState.occupiedGameSeats.containsKey(msg.gameSeat)
        ) {
            sendInviteResponse(msg.gid, inviteId, 2, false)
            return
        }
        pendingSeatInvite?.let { pending ->
            val pendingInviteId = pending.inviteId?.trim().orEmpty()
            invitePromptDialog?.dismiss()
            if (pendingInviteId.isNotEmpty()) {
                sendInviteResponse(pending.gid, pendingInviteId, 2, false)
            }
        }
        pendingSeatInvite = msg
        // Falls back to a generic inviter name when the nickname is missing or blank.
        val inviterName = msg.inviter?.nickname?.trim().orEmpty()
            .ifEmpty { ContextUtils.getStringRes(GroupStrings.str_app_game_room_game_seat_inviter_fallback) }
        val content = String.format(
            Locale.ENGLISH,
            ContextUtils.getStringRes(GroupStrings.str_app_game_room_game_seat_invite_content),
            inviterName
        )
        val builder = GameRoomPromptDialogBuilder(requireContext())
        builder.setTitle(ContextUtils.getStringRes(GroupStrings.str_app_game_room_game_seat_invite_title))
        builder.content = content
        builder.setNegativeAction(ContextUtils.getStringRes(GroupStrings.str_app_btn_decline)) {
            sendInviteResponse(msg.gid, inviteId, 2)
        }
        builder.setPositiveAction(ContextUtils.getStringRes(GroupStrings.str_app_btn_accept)) {
            sendInviteResponse(msg.gid, inviteId, 1, true, msg.gameSeat, readyGameId)
        }
        // The prompt cannot be cancelled, so it closes only through accept or decline, each of
        // which sends an answer.
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        invitePromptDialog = builder.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameMelsaLorChanged(msg: IMGroupGameChanged) {
        if (msg.gid > 0L && msg.gid == getCurrentGroupId()) {
            if (GroupRoomManager.instance.currentGroupRoomType != 3) return
            val newGameId = msg.gameId?.toLongOrNull()?.takeIf { it > 0L } ?: return
            val previousGameId = GroupRoomManager.instance.currentGroupInfo?.gameInfo?.id ?: 0L
            cancelPendingInvites()
            gameRoomViewModel.eventVersion += 1L
            GroupRoomManager.instance.updateGameRoomSummary(3, newGameId)
            (activity as? RoomActivity)?.refreshGameRank(newGameId, previousGameId != newGameId)
            gameRoomViewModel.prepareGame(msg.gid, newGameId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameRoomCaptainChanged(msg: IMGroupCaptainChanged) {
        if (msg.gid <= 0L || msg.gid != getCurrentGroupId()) return
        gameRoomViewModel.eventVersion += 1L
        if (gameRoomViewModel.uiState.value.gid != msg.gid) return
        // Non-positive uids are skipped, and for a repeated uid the last entry wins, matching
        // lastOrNull for the current user below.
        val roleByUid = msg.list.orEmpty().filter { it.uid > 0L }.associate { it.uid to it.set }
        seatLayout?.updateGameCaptainRoles(roleByUid)
        val selfChange = msg.list?.lastOrNull { it.uid == UserUtils.getCurrentUserId() }
        if (selfChange != null) {
            // gameRole 10 marks the captain
            val selfRole = if (selfChange.set) 10 else 0
            gameRoomViewModel.mutableState.update { it.copy(gameRole = selfRole) }
            // Losing the captain role declines any pending mic invite and closes its dialog.
            if (!selfChange.set) {
                pendingMicInvite?.let { invite ->
                    inviteDialog?.dismiss()
                    clearPendingDialogs()
                    replyMicInvite(invite, false)
                }
            }
            ToastHelper.showToast(
                if (selfChange.set) GroupStrings.str_app_room_cap_set else GroupStrings.str_app_room_cap_remove
            )
        }
        (activity as? RoomActivity)?.gameRoomModeController?.onCaptainChanged(msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameRoomToast(msg: IMGameRoomToast) {
        if (!isAdded || view == null || msg.gid <= 0L || msg.gid != getCurrentGroupId()) {
            return
        }
        if (!msg.toAll && UserUtils.getCurrentUserId() !in msg.toUids.orEmpty()) {
            return
        }
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        val toastText = msg.toasts.orEmpty().getLocalizedValue().orEmpty().trim().takeIf { it.isNotEmpty() } ?: return
        ToastHelper.showToast(toastText, false)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGroupConfigChangedEvent(configChanged: IMGroupConfigChanged) {
        runOnMainThread {
            GroupRoomManager.instance.currentGroupInfo?.let { bgLayout?.refreshRoomInfo(it) }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMGroupVideoClosedEvent(videoClosed: IMGroupVideoClosed) {
        runOnMainThread {
            groupChatTabLayout?.visibility = View.GONE
        }
    }

    /**
     * As a sticky subscription it also receives the last posted switch when registering in
     * onCreate, when bgLayout may not exist yet and the refresh does nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    fun onSwitchBackGround(switchRoomBackGround: SwitchRoomBackGround) {
        runOnMainThread {
            GroupRoomManager.instance.currentGroupInfo?.let { bgLayout?.refreshRoomInfo(it) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onGameWalletChanged(scopeEvent: EventType) {
        when (scopeEvent) {
            EventType.RECHARGE_SUCCESS -> gameContainer?.walletUpdate(UserUtils.getCurrentUserId())
            else -> Unit
        }
    }

    /**
     * Sets the seat layout's top margin to the top bar height minus dp6, using topMarginBase when
     * the height is 0. For example, a 240 px top bar with dp6 at 18 px gives a margin of 222.
     */
    fun updateTopMargin(height: Int) {
        val seatParams = seatLayout?.layoutParams as? ConstraintLayout.LayoutParams
        val resolvedTopInset = when (height) {
            0 -> topMarginBase
            else -> height
        }
        seatParams?.topMargin = resolvedTopInset - ContextUtils.getDimenPixelSize(GroupDimens.dp6)
        if (seatParams != null) seatLayout?.layoutParams = seatParams
    }

    /**
     * One listener class serves both views: type 0 re-pins the collapse button on every layout,
     * any other type updates the top margin only when the height changes.
     */
    class RCVSFragmentLayoutChangeListener(
        private val owner: RCVSFragment,
        private val type: Int
    ) : View.OnLayoutChangeListener {

        override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            if (type == 0) {
                owner.updateCollapseTranslation()
            } else {
                val newHeight = bottom - top
                val oldHeight = oldBottom - oldTop
                if (newHeight != oldHeight) {
                    owner.updateTopMargin(newHeight)
                }
            }
        }
    }

    companion object {
        const val defaultFlag = 0

        // First visible, unoccupied, open seat with its index.
        fun findEmptySeat(): Pair<SeatInfo, Int>? =
            RoomSeatManager.instance.currentSeatList
                .mapIndexedNotNull { index, seat ->
                    if (seat.visible == 1 && seat.uid == 0L && seat.stateV2 == 1) seat to index else null
                }
                .firstOrNull()

        /**
         * Answers a mic invite only for the current group; the request is sent and its result is
         * not read, and nothing in the fragment changes.
         */
        fun replyMicInvite(msg: IMInviteMicOn, accept: Boolean) {
            if (msg.gid != getCurrentGroupId()) {
                return
            }
            val call = GroupApi.getApi().acceptMicInvite(
                mapOf(
                    "gid" to msg.gid,
                    "accept" to accept,
                    "seat" to msg.seat
                )
            )
            call.transformResponse().subscribeWithDefaults(onNext = { })
        }
    }
}
