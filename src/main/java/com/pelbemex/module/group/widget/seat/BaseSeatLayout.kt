/*
 * Hosts the room's seat grid. It picks a concrete SeatLayoutHost, keeps seatInfoList as the list
 * that the host shares, and merges seat snapshots, charm, vote, network-quality and mic-count
 * events from EventBus background threads into that list. Every merge ends in onSeatChanged, which
 * passes the list to the host, RoomSeatManager, the relationship line manager and RtcBridge, then
 * posts a seat-list-changed message. initWithModeId must run first, because onSeatChanged ignores
 * updates while groupMicNum is 0. On a RecyclerView host, a global layout listener measures the
 * visible seat rects for gift animations and relationship lines, and game-room hosts also track
 * scrolling so that rects moving mid-scroll are dropped.
 */
package com.pelbemex.module.group.widget.seat

import com.pelbemex.base.BaseStrings
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.RoomManager
import app.listener.isAdminRole
import app.listener.getCurrentGroupInfo
import app.listener.isCurrentUserOwner
import app.listener.isCurrentUserAdmin
import app.listener.getCurrentGroupId
import app.listener.getCurrentGroupRole
import com.pelbemex.module.group.utils.RtcBridge
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Parcel
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.api.GroupApi
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.exts.asFragmentActivity
import com.pelbemex.base.exts.getCurrentUserId
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.isNullOrZeroId
import com.pelbemex.base.exts.logMessage
import com.pelbemex.base.exts.mainHandler
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.postMessageEvent
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.showToastRes
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.R
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.RoomDialogActions
import com.pelbemex.module.group.RoomUtils
import com.pelbemex.module.group.dialog.invite.MicInviteDialog
import com.pelbemex.module.group.utils.GroupCallbackRunnable
import com.pelbemex.module.group.utils.RemoteAudioMuteManager
import com.pelbemex.module.group.utils.UserInfoDialogManager
import com.pelbemex.module.group.widget.RoomFloatPoolView
import com.pelbemex.module.group.widget.group.GroupTopLayout
import com.pelbemex.module.group.widget.seat.container.NumberSeatLayout
import com.pelbemex.module.group.widget.seat.game.GameRoomVoiceSeatLayout
import com.pelbemex.service.entity.AutoMeasureEvent
import com.pelbemex.service.entity.BaseSeatInfo
import com.pelbemex.service.entity.BaseSeatInfo2
import com.pelbemex.service.entity.CharmData
import com.pelbemex.service.entity.SeatInfo
import com.pelbemex.service.entity.VoteData
import com.pelbemex.service.entity.event.RoomEvent
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import com.talsavel.http.transformers.SchedulersTransformer
import com.tencent.trtc.TRTCCloudDef
import app.eventbus.EventBusSubscriber
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.permission.PermissionHelper

open class BaseSeatLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs),
    EventBusSubscriber,
    SeatItemClickListener {

    private val TAG = "BaseSeatLayout"
    /**
     * Seat count of the current layout. It is 0 until initWithModeId runs, and onSeatChanged drops
     * every update while it stays 0.
     */
    private var groupMicNum = 0
    /**
     * Chooses GameRoomVoiceSeatLayout over NumberSeatLayout in getLayout. Only setGameRoomMode
     * changes it, and that call rebuilds the layout when a seat count is already known.
     */
    private var isGameRoomMode = false
    /**
     * Resource entry name of this view's id, filled in onFinishInflate. The charm and vote
     * handlers skip their work when it equals videoBaseContainer.
     */
    var layoutIdName = ""

    /**
     * The host receives this same instance through onInit and onSeatListChanged, and the handlers
     * below edit its entries in place. The charm, vote and mic-on paths look up a seat at index
     * seat number minus one.
     */
    private var seatInfoList = ArrayList<SeatInfo>()

    /**
     * tsMill of the last snapshot that updateRoomSeats accepted. Snapshots at or below it are
     * dropped. initWithModeId resets it to 0 so that a rebuilt layout takes the next snapshot.
     */
    private var lastMills = 0L
    /**
     * Last snapshot that was drawn. The charm, vote and captain updates patch its users by index
     * as well, so it stays in step with seatInfoList.
     */
    private var baseSeatInfo: BaseSeatInfo? = null
    private var tsMill = 0L
    /**
     * Serialises the background EventBus handlers that mutate seatInfoList and baseSeatInfo.
     */
    private val updateLock = Any()
    private var isSeatShowing = true
    /**
     * Makes the first snapshot after a build draw even when no seat differs from the local list.
     */
    private var isFirstChanged = true
    var isVideoSeat = false
    /**
     * Child count from the previous refreshVisibleSeatRects pass. A different count alone counts
     * as a change.
     */
    private var lastVisibleSeatChildCount = 0
    /**
     * Set when a game-room layout is expanded or collapsed. The next idle layout pass of the
     * tracked RecyclerView clears it and passes true to the line flag.
     */
    var gameRoomSeatLayoutRestorePending = false
    /**
     * Created once by ensureRelationshipLineOverlay and then kept across rebuilds. Its seat and
     * rect state is changed only through runOnMainThread.
     */
    var relationshipLineManager: RelationshipLineManager? = null
    private var relationshipLineOverlay: FrameLayout? = null
    private var relationshipSettingJob: Job? = null
    /**
     * RecyclerView that carries gameRoomSeatScrollListener, kept so that the listener and any
     * queued idle callback can be removed from it later.
     */
    var gameRoomSeatScrollRecyclerView: RecyclerView? = null
    /**
     * Idle callback posted on animation when scrolling stops. It is cancelled on the next scroll
     * state change and on detach.
     */
    var gameRoomSeatIdleRestoreRunnable: Runnable? = null
    private var gameRoomSeatScrollListener: RecyclerView.OnScrollListener? = null

    // 麦位 RecyclerView 上保存布局监听的 tag key
    private val VIEW_TREE_TAG = -768754892

    /**
     * Detaches any earlier listener first, so only one game-room RecyclerView is tracked at a
     * time.
     */
    private fun attachGameRoomSeatScrollListener(recyclerView: RecyclerView) {
        detachGameRoomSeatScrollListener()
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Every state change, idle or not, first drops an idle callback still queued from
                // an earlier stop.
                cancelGameRoomSeatIdleRestore()
                // While dragging or settling, the seats move every frame, so the line flag is
                // passed false and all stored rects are cleared rather than left pointing at old
                // positions. restoreGameRoomSeatLinesAfterLayoutIfNeeded sets the same flag back
                // to true.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    relationshipLineManager?.apply {
                        runOnMainThread(SeatFlagAction(0, this, false))
                    }
                    clearGameRoomUnstableSeatPositions()
                    return
                }
                // On idle, a GroupCallbackRunnable is posted for the next animation frame. It is
                // remembered so that a new scroll or a detach can cancel it.
                val runnable = GroupCallbackRunnable(this@BaseSeatLayout, recyclerView, 13)
                gameRoomSeatIdleRestoreRunnable = runnable
                recyclerView.postOnAnimation(runnable)
            }
        }
        gameRoomSeatScrollRecyclerView = recyclerView
        gameRoomSeatScrollListener = listener
        recyclerView.addOnScrollListener(listener)
    }

    /**
     * Undoes attachGameRoomSeatScrollListener and clears the pending-restore flag. With nothing
     * attached, it only resets the fields.
     */
    private fun detachGameRoomSeatScrollListener() {
        val recyclerView = gameRoomSeatScrollRecyclerView
        cancelGameRoomSeatIdleRestore()
        gameRoomSeatScrollListener?.let { recyclerView?.removeOnScrollListener(it) }
        gameRoomSeatScrollListener = null
        gameRoomSeatScrollRecyclerView = null
        gameRoomSeatLayoutRestorePending = false
    }

    /**
     * Removes the queued idle callback from the tracked RecyclerView. If no RecyclerView is
     * tracked, the runnable is only forgotten.
     */
    private fun cancelGameRoomSeatIdleRestore() {
        gameRoomSeatIdleRestoreRunnable?.let { runnable ->
            gameRoomSeatScrollRecyclerView?.removeCallbacks(runnable)
        }
        gameRoomSeatIdleRestoreRunnable = null
    }

    /**
     * Forgets both rect maps and the gift pool's seat positions. The empty-map event and the
     * playRects clear are sent only when there was something to clear, so repeated calls during
     * one scroll post nothing after the first.
     */
    private fun clearGameRoomUnstableSeatPositions() {
        val hadAccurateRects = rectMap.isNotEmpty()
        val hadLocalRects = localSeatRectMap.isNotEmpty()
        rectMap.clear()
        localSeatRectMap.clear()
        clearOrdinaryGiftSeatPositions()
        if (hadAccurateRects) {
            EventBusUtils.postEvent(
                RoomEvent.UpdateSeatRectMapEvent(
                    emptyMap(),
                ),
            )
        }
        if (hadLocalRects) {
            relationshipLineManager?.apply {
                runOnMainThread { playRects.clear() }
            }
        }
    }

    private fun clearOrdinaryGiftSeatPositions() {
        // The gift pool is looked up by id from the root view, not among this layout's children.
        val rootView = rootView as? ViewGroup ?: return
        rootView.findViewById<RoomFloatPoolView>(R.id.mic_fl)
            ?.clearSeatPositionData()
    }

    private fun ensureRelationshipLineOverlay() {
        // Built once as a non-clickable, unclipped child that fills this layout, together with its
        // RelationshipLineManager. The manager starts with the current relationshipLineEnabled
        // value.
        val overlay = relationshipLineOverlay ?: FrameLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
            clipChildren = false
            clipToPadding = false
            isClickable = false
            isFocusable = false
        }.also { newOverlay ->
            relationshipLineOverlay = newOverlay
            val manager = RelationshipLineManager(context, newOverlay)
            relationshipLineManager = manager
            val enabled = relationshipLineEnabled
            manager.apply {
                runOnMainThread(SeatFlagAction(1, this, enabled))
            }
        }
        // The observer returns without starting when no lifecycle owner is found, so each call
        // tries again.
        bindRelationshipSettingObserver()
        // initWithModeId calls removeAllViews before this, which takes the overlay out. Re-adding
        // it after the seat container puts it last among the children, so it draws over the seats.
        if (overlay.parent !== this) {
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    // Refreshes the relationship lines whenever the user's setting config changes.
    private fun bindRelationshipSettingObserver() {
        // Only one collector runs at a time. A cancelled or finished job lets a new one start,
        // which onDetachedFromWindow relies on after it cancels.
        if (relationshipSettingJob?.isActive == true) return
        // findViewTreeLifecycleOwner is wrapped in runCatching, so an exception has the same
        // effect as finding no owner: nothing is launched.
        val lifecycleOwner = runCatching {
            findViewTreeLifecycleOwner()
        }.getOrNull() ?: return
        relationshipSettingJob = lifecycleOwner.lifecycleScope.launch {
            GlobalUserManager.getInstance().settingConfig.collectLatest {
                relationshipLineManager?.let { manager ->
                    manager.runOnMainThread(SeatResetAction(manager, 1))
                }
            }
        }
    }

    /**
     * Remembered so that an overlay created later starts with the same setting.
     */
    private var relationshipLineEnabled = true
    /**
     * Current seat host. initWithModeId replaces it. The layout-listener, scroll and rect code
     * runs only when the host is also a RecyclerView.
     */
    internal var seatLayout: SeatLayoutHost? = null
    /**
     * Adapter position mapped to the visible screen rect of that seat's image. It is sent out as
     * UpdateSeatRectMapEvent.
     */
    private val rectMap = mutableMapOf<Int, Rect>()
    /**
     * Adapter position mapped to the seat holder's rect in this layout's own coordinates. It is
     * copied into the line manager's playRects.
     */
    private val localSeatRectMap = mutableMapOf<Int, Rect>()

    /**
     * Open, so a subclass can choose a host by seat count. This version ignores num and picks by
     * isGameRoomMode.
     */
    open fun getLayout(num: Int): SeatLayoutHost {
        if (isGameRoomMode) {
            return GameRoomVoiceSeatLayout(context)
        }
        return NumberSeatLayout(context)
    }

    open val containerView: View?
        get() = seatLayout?.getContainerView()

    val iSeatLayout: SeatLayoutHost?
        get() = seatLayout

    /**
     * Applied as top padding in onFinishInflate.
     */
    open val layoutPaddingTop: Int
        get() = getDimenPixelSize(R.dimen.dp0)

    /**
     * 麦位数量初始化
     */
    /**
     * Takes the seats that came with the enter-room reply as the current list, so the next
     * initWithModeId draws them; a null list keeps the current one.
     */
    fun initSeatList(seats: List<SeatInfo>?) {
        seats ?: return
        // Copies only the list container: the SeatInfo objects stay shared with the caller and are
        // later edited in place.
        seatInfoList = ArrayList(seats)
    }

    /**
     * Tears down the current host and builds a new one for num seats. With reInit, the existing
     * entries are trimmed or padded to num; without it, the list is refilled with empty seats
     * 1..num. The expanded state carries over only when restoreGameRoomSeatExpanded is set and the
     * old host was an expanded game-room layout.
     */
    fun initWithModeId(num: Int, reInit: Boolean = false, restoreGameRoomSeatExpanded: Boolean = false) {
        // Read before seatLayout is replaced further down, while the old host can still be
        // queried.
        val shouldRestoreGameRoomSeatExpanded =
            restoreGameRoomSeatExpanded && isGameRoomMode && (seatLayout as? GameRoomVoiceSeatLayout)?.isExpanded == true
        groupMicNum = num
        detachGameRoomSeatScrollListener()
        // Empties the line manager's seats and rects on the main thread, so no line is drawn
        // against seat positions of the old host.
        relationshipLineManager?.apply {
            seatsVersion.incrementAndGet()
            runOnMainThread {
                seatInfos = emptyList()
                playRects.clear()
            }
        }
        rectMap.clear()
        localSeatRectMap.clear()
        clearOrdinaryGiftSeatPositions()
        // Gift listeners learn at once that no seat rect is valid until the new host lays out.
        EventBusUtils.postEvent(RoomEvent.UpdateSeatRectMapEvent(emptyMap()))
        lastVisibleSeatChildCount = 0
        gameRoomSeatLayoutRestorePending = false
        // The rebuilt seats take the next snapshot as their first, even one applied before.
        lastMills = 0L
        isFirstChanged = true
        (seatLayout as? RecyclerView)?.getTag(VIEW_TREE_TAG)?.let {
            if (it is ViewTreeObserver.OnGlobalLayoutListener) {
                (seatLayout as? RecyclerView)?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
            }
        }
        seatLayout?.onCleared()

        seatLayout = getLayout(num)
        (seatLayout as? RecyclerView)?.clipChildren = false
        (seatLayout as? RecyclerView)?.clipToPadding = false
        RoomSeatManager.getInstance().syncGroupMicNum(groupMicNum)
        // Must run before onInit so the new host receives a list whose length fits groupMicNum.
        generateDefaultSeats(reInit)
        seatLayout?.let {
            // Clears both the old container and the overlay. ensureRelationshipLineOverlay re-adds
            // the overlay after the new container.
            removeAllViews()
            val containerView = it.getContainerView()
            addView(
                containerView,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT),
            )
            it.onInit(groupMicNum, seatInfoList)
            if (shouldRestoreGameRoomSeatExpanded) {
                (it as? GameRoomVoiceSeatLayout)?.isExpanded = true
            }
            it.attachSeatItemClickListener(this)
            ensureRelationshipLineOverlay()
            // The values are read on this thread and captured by the posted block, so the
            // manager's fields change on the main thread only.
            relationshipLineManager?.apply {
                val micNum = this@BaseSeatLayout.groupMicNum
                val gameRoomMode = this@BaseSeatLayout.isGameRoomMode
                val expanded = (it as? GameRoomVoiceSeatLayout)?.isExpanded == true
                runOnMainThread {
                    this.micCount = micNum
                    this.isGameRoom = gameRoomMode
                    isLargeLayout = expanded
                }
            }
            relationshipLineManager?.updateSeats(seatInfoList)
            val viewTreeObserver1 = (it as? RecyclerView)
            viewTreeObserver1?.apply {
                // Every layout pass of the host remeasures the visible seats. Events are posted
                // only when something moved.
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    refreshVisibleSeatRects(this)
                }
                viewTreeObserver.addOnGlobalLayoutListener(listener)
                // Kept as a tag so that a rebuild, onCleared and onAttachedToWindow can find and
                // remove the same listener instance.
                setTag(VIEW_TREE_TAG, listener)
                if (it is GameRoomVoiceSeatLayout) {
                    attachGameRoomSeatScrollListener(this)
                }
            }
        }
        // Goes through the main handler, so the gift pool reads the new container after this
        // method returns.
        updatePositionData()
    }

    /**
     * 刷新可见麦位的位置，供礼物动画和关系线使用
     */
    fun refreshVisibleSeatRects(recyclerView: RecyclerView, forceUpdate: Boolean = false) {
        // Listeners left on an earlier host after a rebuild fall through here without effect.
        if (seatLayout !== recyclerView) return
        // A game-room layout mid-scroll would give rects that are stale by the next frame, so they
        // are cleared instead of measured.
        if (recyclerView is GameRoomVoiceSeatLayout && recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            clearGameRoomUnstableSeatPositions()
            return
        }
        // For example, going from 4 visible children to 5 counts as a change even if every rect
        // seen before is equal.
        var hasChanged = forceUpdate || lastVisibleSeatChildCount != recyclerView.childCount
        lastVisibleSeatChildCount = recyclerView.childCount
        val visiblePositions = LinkedHashSet<Int>()
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i) ?: continue
            // Children without an adapter position, such as views being removed, are skipped.
            val position = recyclerView.getChildAdapterPosition(child)
                .takeIf { it != RecyclerView.NO_POSITION } ?: continue
            visiblePositions.add(position)
            // Keyed by adapter position rather than child index, so a seat keeps its key while
            // views are recycled.
            val seatView = child.findViewById<View>(R.id.seatIv) ?: continue
            val rect = Rect()
            // Visible part of the seat image in root-view coordinates, used by the gift animation.
            seatView.getGlobalVisibleRect(rect)
            if (rectMap[position] != rect) {
                rectMap[position] = rect
                hasChanged = true
            }
            // Falls back to the seat image when the item has no seatHolderVi.
            val holderView = child.findViewById<View>(R.id.seatHolderVi) ?: seatView
            val localRect = Rect()
            holderView.getDrawingRect(localRect)
            // Converts the holder's drawing rect into this layout's coordinates, the space handed
            // to the line manager.
            offsetDescendantRectToMyCoords(holderView, localRect)
            if (localSeatRectMap[position] != localRect) {
                localSeatRectMap[position] = localRect
                hasChanged = true
            }
        }
        // Drops seats that scrolled out of view. retainAll returns true when it removed anything,
        // which also forces the posts below.
        val rectRemoved = rectMap.keys.retainAll(visiblePositions)
        val localRectRemoved = localSeatRectMap.keys.retainAll(visiblePositions)
        if (rectRemoved || localRectRemoved || hasChanged) {
            // Copies of both maps are sent, so later measurements in this pass do not change what
            // the listeners hold.
            EventBusUtils.postEvent(RoomEvent.UpdateSeatRectMapEvent(rectMap.toMap()))
            relationshipLineManager?.apply {
                val localRects = localSeatRectMap.toMap()
                runOnMainThread {
                    playRects.clear()
                    playRects.putAll(localRects)
                    refreshLines()
                }
            }
            updatePositionData()
        }
        // Runs even when nothing changed, so a layout pass after an expand or collapse still
        // restores the lines.
        restoreGameRoomSeatLinesAfterLayoutIfNeeded(recyclerView)
    }

    private fun restoreGameRoomSeatLinesAfterLayoutIfNeeded(recyclerView: RecyclerView) {
        // Only the tracked game-room RecyclerView at rest clears the flag, and clearing it before
        // the post makes one layout pass restore the lines only once.
        if (gameRoomSeatLayoutRestorePending && recyclerView === gameRoomSeatScrollRecyclerView &&
            recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            gameRoomSeatLayoutRestorePending = false
            relationshipLineManager?.apply {
                runOnMainThread(SeatFlagAction(0, this, true))
            }
        }
    }

    /**
     * 设置游戏房语音房的麦位布局是否撑开展示
     */
    fun setGameRoomSeatExpanded(expanded: Boolean) {
        // Does nothing for a non-game host or when the layout is already in the requested state.
        val gameRoomLayout = seatLayout as? GameRoomVoiceSeatLayout ?: return
        if (gameRoomLayout.isExpanded == expanded) return
        // Any idle callback still queued from a scroll is dropped before the geometry changes.
        cancelGameRoomSeatIdleRestore()
        relationshipLineManager?.apply {
            runOnMainThread(SeatFlagAction(0, this, false))
        }
        relationshipLineManager?.apply {
            val micNum = this@BaseSeatLayout.groupMicNum
            runOnMainThread {
                micCount = micNum
                isGameRoom = true
                isLargeLayout = expanded
            }
        }
        // Set before isExpanded changes, so the next idle layout pass through
        // refreshVisibleSeatRects passes true to the line flag again.
        gameRoomSeatLayoutRestorePending = true
        gameRoomLayout.isExpanded = expanded
        clearGameRoomUnstableSeatPositions()
        updatePositionData()
    }

    /**
     * 游戏房语音房麦位是否处于展开状态
     */
    fun isGameRoomSeatExpanded(): Boolean = (seatLayout as? GameRoomVoiceSeatLayout)?.isExpanded == true

    fun setGameRoomMode(isGameRoom: Boolean) {
        // Before the first initWithModeId, with groupMicNum at 0, only the flag is stored, and it
        // takes effect on that call.
        if (isGameRoomMode != isGameRoom) {
            isGameRoomMode = isGameRoom
            if (groupMicNum > 0) {
                initWithModeId(groupMicNum, true)
            }
        }
    }

    fun setRelationshipLineEnabled(enabled: Boolean) {
        relationshipLineEnabled = enabled
        relationshipLineManager?.apply {
            runOnMainThread(SeatFlagAction(1, this, enabled))
        }
    }

    /**
     * 更新游戏房队长标识
     */
    fun updateGameCaptainRoles(captainChanges: Map<Long, Boolean>) {
        if (captainChanges.isEmpty()) return
        // Maps each uid to a gameRole: 10 for a captain and 0 otherwise. For example, {42: true,
        // 7: false} sets uid 42's seat to 10 and uid 7's to 0, and seats of other users are left
        // alone.
        val gameRoleMap = captainChanges.mapValues { (_, isCaptain) ->
            if (isCaptain) 10 else 0
        }
        seatInfoList.forEachIndexed { index, seatInfo ->
            val gameRole = gameRoleMap[seatInfo.uid] ?: return@forEachIndexed
            // A seat whose role already matches is neither written nor redrawn.
            if (seatInfo.gameRole == gameRole) return@forEachIndexed
            seatInfo.gameRole = gameRole
            // The drawn snapshot is patched at the same index, so it stays in step with
            // seatInfoList.
            baseSeatInfo?.users?.getOrNull(index)?.gameRole = gameRole
            seatLayout?.onItemSeatChanged(seatInfo, index)
        }
        RoomSeatManager.getInstance().updateGameRoles(gameRoleMap)
    }

    /**
     * With reInit, existing entries are kept. Going from 10 entries to 8 seats removes those
     * numbered above 8; going from 5 to 8 appends empty seats 6, 7 and 8 (size + i + 1). Without
     * reInit and with a positive count, the list becomes empty seats 1..groupMicNum; with a count
     * of 0, it is left as it is.
     */
    private fun generateDefaultSeats(reInit: Boolean) {
        if (reInit) {
            val size = seatInfoList.size
            if (size > groupMicNum) {
                val iterator = seatInfoList.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().seat > groupMicNum) {
                        iterator.remove()
                    }
                }
            } else if (size < groupMicNum) {
                val count = groupMicNum - size
                for (i in 0 until count) {
                    seatInfoList.add(SeatInfo().apply {
                        seat = size + i + 1
                    })
                }
            }
        } else {
            if (groupMicNum > 0) {
                seatInfoList.clear()
                for (i in 1..groupMicNum) {
                    // Each seat is built through the SeatInfo(Parcel) constructor from a fresh,
                    // empty Parcel, which is recycled straight after.
                    val parcel = Parcel.obtain()
                    seatInfoList.add(SeatInfo(parcel).apply {
                        seat = i
                    })
                    parcel.recycle()
                }
            }
        }
    }

    fun refreshDataWithLocal() {
        // Reloads RoomSeatManager's seat list for RoomManager.currentGid.
        RoomSeatManager.getInstance().initSeatList(RoomManager.currentGid)
    }

    /**
     * 配置麦位数量改变
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGroupConfigChangedEvent(imGroupConfigChanged: IMGroupConfigChanged?) {
        // A null event or an unchanged seat count is ignored.
        if (imGroupConfigChanged == null || imGroupConfigChanged.micNumber == groupMicNum) return
        // Posted to the main thread because the rebuild touches views. reInit keeps the seat
        // occupants, and the restore flag keeps an expanded game-room layout expanded.
        runOnMainThread {
            refreshDataWithLocal()
            initWithModeId(imGroupConfigChanged.micNumber, true, true)
        }
    }

    /**
     * 上麦
     */
    fun micOn(groupId: Long, seatInfo: SeatInfo?, position: Int) {
        seatInfo ?: return
        (ActivityUtils.getTopActivity() as? FragmentActivity)?.let {
            //录音权限检测
            PermissionHelper.requestRecordAudio(it) { granted ->
                // A denial only tells the user; the seat request below goes on as before.
                if (granted != true) ToastHelper.showToastRes(BaseStrings.str_app_audio_permission_un_open)
                Unit
            }
        }
        val seat = seatInfo.seat
        // The permission prompt above has already started. Only a null or zero groupId stops the
        // request.
        if (isNullOrZeroId(groupId)) {
            return
        }
        // handleMicOnResult runs with the server reply, so the local seats change without waiting
        // for the next snapshot.
        GroupApi.getApi().getMic(
            mapOf(
                "gid" to groupId,
                "seat" to seat
            )
        ).compose(SchedulersTransformer())
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults(RoomDialogActions(4)) { result ->
                handleMicOnResult(seatInfo, position, result)
            }
    }

    /**
     * 上麦成功后，把自己原来所在的麦位清空，并在新麦位上绑定自己的信息
     */
    internal fun handleMicOnResult(seatInfo: SeatInfo, position: Int, result: Any) {
        try {
            val seatList = ArrayList<SeatInfo>()
            // Seats are matched to the current user by duid, and only the first match is vacated.
            seatInfoList.forEach {
                if (it.duid == UserUtils.getCurrentUser()?.duid) {
                    seatList.add(it)
                }
            }
            if (seatList.isNotEmpty()) {
                val userSeat = seatList[0]
                // The target seat takes over the old seat's micState before the old seat is reset.
                seatInfo.micState = userSeat.micState
                userSeat.uid = 0L
                userSeat.isMicOpen = true
                userSeat.avatarurl = null
                userSeat.headUrl = null
                userSeat.duid = null
                userSeat.headid = 0
                userSeat.isInSeat = false
                userSeat.nickname = null
                userSeat.nobleLvId = 0
                // The vacated seat takes its lock and background images from the target seat.
                userSeat.lockSeatUrl = seatInfo.lockSeatUrl
                userSeat.seatUrl = seatInfo.seatUrl
                userSeat.relationships = emptyList()
                userSeat.gameRole = 0
                // The index is the one-based seat number minus one. For example, leaving seat 3
                // redraws index 2.
                seatLayout?.onItemSeatChanged(userSeat, userSeat.seat - 1)
                RoomSeatManager.getInstance().onSeatChanged(userSeat)
            }

            seatInfo.micOnBindUser()
            seatLayout?.onItemSeatChanged(seatInfo, position)
            RoomSeatManager.getInstance().onSeatChanged(seatInfo)
            // Listeners outside this view are told that the seat list changed.
            postMessageEvent(true, "message.key.room.seat.list.changed")
        } catch (e: Exception) {
        }
    }

    private fun SeatInfo?.micOnBindUser() {
        val user = UserUtils.getCurrentUser()
        // With no current user, the seat is left unchanged.
        if (this == null || user == null) return
        uid = user.uid
        avatarurl = user.avatarurl
        duid = user.duid
        gender = user.gender
        role = getCurrentGroupRole()
        headid = user.headid
        nobleLvId = user.nobleLvId
        nobleUrl = user.nobleUrl
        headUrl = user.headUrl
        nickname = user.nickname
        svgaScale = user.svgaScale
        relationships = emptyList()
        val roomActivity = asFragmentActivity(context) as? RoomActivity
        val gameRoomState = roomActivity?.gameRoomViewModel?.uiState?.value
        // gameRole becomes 10, the value updateGameCaptainRoles uses for a captain, only when the
        // room type is 3 and the game-room view model's state belongs to this same group with that
        // role. Every other case sets 0.
        gameRole = if (GroupRoomManager.getInstance().currentGroupRoomType == 3 &&
            gameRoomState != null &&
            gameRoomState.gid == getCurrentGroupId() &&
            gameRoomState.gameRole == 10
        ) 10 else 0
    }

    /**
     * 权限获取后再执行上麦操作
     * @param groupId 组id
     * @param seatInfo 麦位信息
     * @param position　麦位位置
     * @param onPermissionDenied　权限被拒绝时执行
     */
    fun micOnAfterPermission(
        groupId: Long,
        seatInfo: SeatInfo?,
        position: Int,
        onPermissionDenied: () -> Unit = {}
    ) {
        // Returns without doing anything unless the context resolves to a FragmentActivity.
        val activity = asFragmentActivity(context) ?: return
        PermissionHelper.requestRecordAudio(activity) { success ->
            if (activity.isFinishing || activity.isDestroyed) return@requestRecordAudio Unit
            if (success != true) {
                onPermissionDenied.invoke()
            } else {
                micOn(groupId, seatInfo, position)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEventBus()
        bindRelationshipSettingObserver()
        (seatLayout as? RecyclerView)?.let { rv ->
            (rv.getTag(VIEW_TREE_TAG) as? ViewTreeObserver.OnGlobalLayoutListener)?.let {
                // Removing before adding keeps the tagged listener from being registered twice
                // when it is still attached.
                rv.viewTreeObserver.removeOnGlobalLayoutListener(it)
                rv.viewTreeObserver.addOnGlobalLayoutListener(it)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setPaddingRelative(0, layoutPaddingTop, 0, 0)
        try {
            // A view without an id makes this lookup throw, so layoutIdName stays empty.
            layoutIdName = resources.getResourceEntryName(id)
        } catch (e: Exception) {
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        logMessage("$TAG oldh =$oldh oldw =$oldw w = $w h = $h")
        logMessage(
            "RoomFloatPoolView BaseSeatLayout  onSizeChanged: getContainerView_childCount=" +
                (containerView as? ViewGroup)?.childCount
        )
        try {
            // The gift pool's seat positions are refreshed on every size change.
            val targetView =
                (rootView as? ViewGroup)?.findViewById<GroupTopLayout>(R.id.roomTopLayout)?.getFlyMicOnlineTargetView()
            (rootView as? ViewGroup)?.findViewById<RoomFloatPoolView>(R.id.mic_fl)
                ?.setPositionData(containerView, targetView)
            // AutoMeasureEvent is posted only for a real height change after the first measure
            // (oldh not 0), and only in seat mode 1.
            if (oldh != 0 && oldh != h) {
                if (RoomManager.groupSeatMode == 1) {
                    val event = AutoMeasureEvent(true, from = "BaseSeatLayout onSizeChanged")
                    event.runToBottom = true
                    postMessageEvent(event)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 接收EventBus发来的event变化麦位
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onBaseSeatEvent(baseSeatInfo2: BaseSeatInfo2?) {
        baseSeatInfo2 ?: return
        // A load event rebuilds a full snapshot from its mics and skips the hash check.
        // updateRoomSeats still checks its timestamp.
        if (baseSeatInfo2.isLoad) {
            val list = ArrayList<SeatInfo>()
            baseSeatInfo2.mics?.forEach {
                list.add(RoomSeatManager.getInstance().micSeat2ToSeatInfo(it))
            }
            onBaseSeatInfoEvent(
                BaseSeatInfo(
                    baseSeatInfo2.tsMill,
                    list
                )
            )
            return
        }
        // Stale updates stop here. For example, with lastMills at 1000, a tsMill of 1000 or 900 is
        // ignored and 1001 goes on.
        if (baseSeatInfo2.tsMill <= lastMills) return
        if (!baseSeatInfo2.isFull) {
            val currentHash = RoomSeatManager.getInstance().currentHash
            // For an update that is not full, a hash that differs from RoomSeatManager's makes
            // this method request a full reload and drop the update.
            if (baseSeatInfo2.hashValue != currentHash) {
                RoomSeatManager.getInstance().initSeatList(getCurrentGroupId())
                return
            }
        }
        // Copies are patched, so seatInfoList changes only inside updateRoomSeats under the lock,
        // and isSameInfo there can compare old values against new ones.
        val gidDescSeatList = ArrayList<SeatInfo>()
        for (seatInfo in seatInfoList) {
            gidDescSeatList.add(seatInfo.copy())
        }

        val gidDescSeat = BaseSeatInfo(
            baseSeatInfo2.tsMill,
            gidDescSeatList
        )
        // Only seats named in mics are overwritten; the others keep their copied values. A mic
        // whose user is null clears that seat's user fields to zero or null.
        gidDescSeat.users?.forEach { roomUser ->
            baseSeatInfo2.mics?.firstOrNull { it.seat == roomUser.seat }?.let {
                roomUser.uid = it.user?.uid ?: 0L
                roomUser.duid = it.user?.duid
                roomUser.avatarurl = it.user?.avatarurl
                roomUser.nickname = it.user?.nickname
                roomUser.gender = it.user?.gender ?: 0
                roomUser.role = it.user?.role ?: 0
                roomUser.isInSeat = it.user?.isInSeat == true
                roomUser.headid = it.user?.headid ?: 0
                roomUser.headUrl = it.user?.headUrl
                roomUser.svgaScale = it.user?.svgaScale ?: 0f
                roomUser.nobleLvId = it.user?.nobleLvId ?: 0
                roomUser.nobleUrl = it.user?.nobleUrl
                roomUser.isPlayingMusic = it.isPlayingMusic
                roomUser.vipLv = it.user?.vipLv ?: 0
                roomUser.charmValue = it.user?.charmValue ?: 0L
                roomUser.micCharmSkin = it.user?.micCharmSkin
                roomUser.waveId = it.user?.waveId ?: 0
                roomUser.waveUrl = it.user?.waveUrl
                roomUser.crown = it.user?.crown
                roomUser.seat = it.seat
                roomUser.isMicOpen = it.isMicOpen
                roomUser.visible = it.visible
                roomUser.seat = it.seat
                roomUser.micState = it.micState
                roomUser.seatUrl = it.seatBgUrl
                roomUser.lockSeatUrl = it.lockSeatBgUrl
                roomUser.stateV2 = it.stateV2
                roomUser.relationships = it.user?.relationships ?: ArrayList()
                roomUser.gameRole = it.user?.gameRole ?: 0
            }
        }
        onBaseSeatInfoEvent(gidDescSeat)
    }

    /**
     * 用戶网络质量变化
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun updateUserNetwork(localQuality: TRTCCloudDef.TRTCQuality) {
        try {
            // An empty userId stands for the local user. A non-numeric id throws in toLong and is
            // caught below.
            val uid = if (localQuality.userId != "") localQuality.userId.toLong() else
                getCurrentUserId()
            val seatInfo = this.seatInfoList.find { uid == it.uid }
            seatInfo?.let {
                // The flag is 1 when the reported quality is 5 or above, the bound at which
                // RtcManager counts the network as bad, else 0.
                it.newWorkPoor = if (localQuality.quality >= 5) 1 else 0
                seatLayout?.onItemSeatChanged(it, it.seat - 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCharmDataEvent(charmData: List<CharmData>?) {
        charmData ?: return
        // The video container skips charm updates.
        if (layoutIdName == "videoBaseContainer") return
        synchronized(updateLock) {
            try {
                charmData.forEach { charmDataItem ->
                    val index = charmDataItem.seat - 1
                    val seatInfo = seatInfoList.getOrNull(index)
                    if (seatInfo != null) {
                        seatInfo.charmValue = charmDataItem.charmValue
                        seatInfo.micCharmSkin = charmDataItem.micCharmSkin
                        seatInfo.crown = charmDataItem.crown
                        baseSeatInfo?.users?.getOrNull(index)?.charmValue =
                            charmDataItem.charmValue
                        baseSeatInfo?.users?.getOrNull(index)?.micCharmSkin =
                            charmDataItem.micCharmSkin
                        baseSeatInfo?.users?.getOrNull(index)?.crown = charmDataItem.crown
                        seatLayout?.onItemPayloadChanged(index, 0)
                    }
                }
                // updatePayload is true, so the full onSeatListChanged is skipped because the
                // payload redraws above already ran. RoomSeatManager, the lines and RtcBridge are
                // still synced.
                onSeatChanged(
                    seatInfoList,
                    RoomSeatManager.getInstance().getLastTsMill(),
                    true
                )
            } catch (e: Exception) {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onDataListEvent(dataList: List<VoteData>?) {
        dataList ?: return
        if (layoutIdName == "videoBaseContainer") return
        synchronized(updateLock) {
            try {
                dataList.forEach { voteDataItem ->
                    val index = voteDataItem.seat - 1
                    val seatInfo = seatInfoList.getOrNull(index)
                    if (seatInfo != null) {
                        seatInfo.voteVal = voteDataItem.voteVal
                        baseSeatInfo?.users?.getOrNull(index)?.voteVal = voteDataItem.voteVal
                    }
                }
                // Unlike the charm path, no redraw is issued per item, and onSeatListChanged here
                // redraws the whole list with the new votes.
                onSeatChanged(
                    seatInfoList,
                    RoomSeatManager.getInstance().getLastTsMill()
                )
            } catch (e: Exception) {

            }
        }
    }

    private fun updateRoomSeats(roomSeat: BaseSeatInfo?) {
        // The timestamp guard runs under the lock. lastMills advances even when nothing is
        // redrawn.
        if (roomSeat == null) {
            return
        }
        synchronized(updateLock) {
            if (roomSeat.tsMill <= lastMills) {
                return
            }
            doOnGroupNumCheck(roomSeat)
            var hasChanged = false
            // When the lengths match, entries are patched in place by index, so the host keeps its
            // item objects. When they differ, the list takes the snapshot's own objects.
            if (roomSeat.users != null && this.seatInfoList.size == roomSeat.users?.size) {
                seatInfoList.forEachIndexed { index, it ->
                    roomSeat.users?.getOrNull(index)?.let { seatInfo ->
                        if (!it.isSameInfo(seatInfo)) {
                            it.uid = seatInfo.uid
                            it.avatarurl = seatInfo.avatarurl
                            it.crown = seatInfo.crown
                            it.stateV2 = seatInfo.stateV2
                            it.micState = seatInfo.micState
                            it.gender = seatInfo.gender
                            it.nickname = seatInfo.nickname
                            it.nobleLvId = seatInfo.nobleLvId
                            it.nobleUrl = seatInfo.nobleUrl
                            it.headid = seatInfo.headid
                            it.duid = seatInfo.duid
                            it.role = seatInfo.role
                            it.seat = seatInfo.seat
                            it.isMicOpen = seatInfo.isMicOpen
                            it.headUrl = seatInfo.headUrl
                            it.svgaScale = seatInfo.svgaScale
                            it.waveUrl = seatInfo.waveUrl
                            it.isPlayingMusic = seatInfo.isPlayingMusic
                            it.visible = seatInfo.visible
                            it.vote = seatInfo.vote
                            it.voteType = seatInfo.voteType
                            it.voteVal = seatInfo.voteVal
                            it.vipLv = seatInfo.vipLv
                            it.charmValue = seatInfo.charmValue
                            it.micCharmSkin = seatInfo.micCharmSkin
                            it.waveId = seatInfo.waveId
                            it.seatUrl = seatInfo.seatUrl
                            it.lockSeatUrl = seatInfo.lockSeatUrl
                            it.relationships = seatInfo.relationships
                            it.gameRole = seatInfo.gameRole
                            it.newWorkPoor = 0

                            hasChanged = true
                        }
                        // Every seat covered by the snapshot gets a new tsMill, changed or not:
                        // the last drawn snapshot's time, or the clock when none was drawn.
                        it.tsMill = baseSeatInfo?.tsMill ?: System.currentTimeMillis()
                    }
                }
            } else {
                roomSeat.users?.let {
                    seatInfoList.clear()
                    seatInfoList.addAll(it)
                }
                seatInfoList.forEach {
                    it.tsMill = System.currentTimeMillis()
                }
                hasChanged = true
            }
            // forceUpdate forces a redraw only once audio permission is granted. It is cleared
            // only by a redraw made with permission, so it keeps forcing until then.
            if (RoomSeatManager.getInstance().forceUpdate) {
                if (PermissionHelper.hasRecordAudioPermission()) {
                    hasChanged = true
                }
            }

            // Read as (hasChanged && isSeatShowing) || isFirstChanged, so the first snapshot after
            // a build always draws.
            if (hasChanged && isSeatShowing || isFirstChanged) {
                isFirstChanged = false
                if (RoomSeatManager.getInstance().forceUpdate) {
                    if (PermissionHelper.hasRecordAudioPermission()) {
                        RoomSeatManager.getInstance().forceUpdate = false
                    }
                }

                baseSeatInfo = roomSeat
                onSeatChanged(
                    seatInfoList,
                    roomSeat.tsMill
                )
            }
            // Advances even when nothing was redrawn, so the same snapshot arriving again is
            // dropped.
            lastMills = roomSeat.tsMill
        }
    }

    private fun updateUserRole(roomSeat: BaseSeatInfo?) {
        roomSeat ?: return
        // Role updates skip the timestamp check, copy only role by index, and always redraw.
        synchronized(updateLock) {
            seatInfoList.forEachIndexed { index, seatInfo ->
                roomSeat.users?.getOrNull(index)?.let { seatInfo.role = it.role }
            }
            baseSeatInfo = roomSeat
            onSeatChanged(
                seatInfoList,
                roomSeat.tsMill
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onBaseSeatInfoEvent(roomSeat: BaseSeatInfo?) {
        roomSeat ?: return
        if (roomSeat.isRoleUpdate) {
            updateUserRole(roomSeat)
            return
        } else {
            updateRoomSeats(roomSeat)
        }
    }

    private fun onSeatChanged(
        dataList: ArrayList<SeatInfo>?,
        lastTsMill: Long,
        updatePayload: Boolean = false
    ) {
        // Nothing is passed on before the layout has a seat count, or for a null or empty list.
        if (groupMicNum == 0 || dataList.isNullOrEmpty()) {
            return
        }
        if (dataList.isNotEmpty()) {
            for (seatInfo in dataList) {
                // Mute state is updated only for occupied seats.
                if (!isNullOrZeroId(seatInfo.uid)) {
                    RemoteAudioMuteManager.updateSeatMute(seatInfo, true)
                }
            }
        }
        // Payload updates skip the full list redraw. The manager, line and RTC syncs below still
        // run.
        if (updatePayload == false) {
            seatLayout?.onSeatListChanged(dataList)
        }
        RoomSeatManager.getInstance().onSeatChanged(dataList)
        relationshipLineManager?.updateSeats(dataList)
        val updatedSeatList = ArrayList<SeatInfo>()
        for (seat in dataList) {
            if (!isNullOrZeroId(seat.uid)) {
                updatedSeatList.add(seat)
            }
        }
        // Counts the occupied seats. For example, 3 users among 8 seats stores 3.
        RoomManager.groupSeatState = updatedSeatList.size
        RtcBridge.updateCurrentMic(dataList)
        postMessageEvent(true, "message.key.room.seat.list.changed")
    }

    override fun onSeatItemClick(view: View?, seatInfo: SeatInfo?, position: Int) {
        seatInfo ?: return
        if (!seatInfo.hasMill()) {
            showToast(seatInfo.toString())
            return
        }
        val touchUid = seatInfo.uid
        val touchRole = seatInfo.role
        val groupId = getCurrentGroupId()
        // Admins get the seat manager, except on another admin's occupied seat when the current
        // user is not the owner, which opens that user's info instead.
        if (isCurrentUserAdmin()) {
            //管理员
            if (touchUid != 0L && touchUid != getCurrentUserId() && !isCurrentUserOwner() && (touchRole.isAdminRole())
            ) {
                //不是自己 ，并且不是群主，并且对方是管理员，可以查看信息
                UserInfoDialogManager.instance
                    .showUserInfoDialog(context, getCurrentGroupId(), touchUid, seatInfo.role)
            } else {
                // Each action is a closure over this seat and position, handed to
                // RoomUtils.showSeatManager.
                val micOnAction = { micOn(groupId, seatInfo, position) }
                val muteAction = { isMuteMic: Boolean, stateValue: Int ->
                    muteMicAction(groupId, seatInfo, seatInfo, this, position, isMuteMic, stateValue)
                }
                val lockAction = { isUnlock: Boolean, stateValue: Int ->
                    lockMicAction(groupId, seatInfo, seatInfo, this, position, isUnlock, stateValue)
                }
                val inviteAction = { seatIndex: Int -> showInviteDialog(groupId, seatIndex) }
                val showUserInfoDialogAction = { uid: Long, role: Int ->
                    UserInfoDialogManager.instance
                        .showUserInfoDialog(context, getCurrentGroupId(), uid, role)
                }
                // Taking a user off the mic goes through guardedRoomAction, so the current user's
                // own removal is checked by the room activity first.
                val downMicAction = { uid: Long -> guardedRoomAction(groupId, uid) }
                //游戏房群主可以重置队长
                val groupOwnerOperator: (() -> Unit)? = if (isGameRoomMode
                    && isCurrentUserOwner()
                    && getCurrentGroupInfo()?.gType == 3
                    && (seatInfo.uid == 0L || seatInfo.gameRole == 10)
                ) {
                    { updateSeatCaptain(seatInfo) }
                } else null
                // groupOwnerOperator is non-null only for the owner in game-room mode with gType
                // 3, on an empty seat or on a seat with gameRole 10.
                RoomUtils.showSeatManager(
                    seatInfo,
                    micOnAction,
                    muteAction,
                    lockAction,
                    inviteAction,
                    showUserInfoDialogAction,
                    downMicAction,
                    groupOwnerOperator
                )
            }
        } else {
            //普通用户
            if (touchUid != 0L) {
                // Non-admins tapping an occupied seat see the occupant's info.
                UserInfoDialogManager.instance
                    .showUserInfoDialog(context, getCurrentGroupId(), touchUid, seatInfo.role)
            } else {
                if (groupId > 0) {
                    // An empty seat is requested only with a positive groupId and when stateV2 is
                    // neither 2 nor 4.
                    if (seatInfo.stateV2 == 2 || seatInfo.stateV2 == 4) {
                        return
                    }
                    micOn(groupId, seatInfo, position)
                }
            }
        }
    }

    /**
     * 下麦请求
     */
    private fun downMicRequest(groupId: Long, uid: Long) {
        // The reply is not used. Errors go to onErrorCatchWithDefaults with the down-mic failure
        // string.
        GroupApi.getApi()
            .userMicOff(
                mapOf(
                    "gid" to groupId,
                    "uid" to uid
                )
            )
            .onErrorCatchWithDefaults(R.string.str_app_group_down_mic_failed)
            .subscribeWithDefaults {
            }
    }

    /**
     * seat supplies the seat number for the request. userSeat and ui change only inside the
     * callback given to RoomManager.updateSeatState.
     */
    fun muteMicAction(
        groupId: Long,
        seat: SeatInfo,
        userSeat: SeatInfo,
        ui: BaseSeatLayout,
        position: Int,
        isMuteMic: Boolean,
        stateValue: Int
    ) {
        // isMuteMic only picks the failure text. The state actually sent is stateValue.
        val retryMessage =
            if (isMuteMic) R.string.str_mute_mic_failed else R.string.str_ummute_mic_failed
        RoomManager.updateSeatState(
            groupId,
            seat.seat,
            stateValue,
            retryMessage
        ) {
            try {
                userSeat.stateV2 = stateValue
                ui.seatLayout?.onItemSeatChanged(userSeat, position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun lockMicAction(
        groupId: Long,
        seat: SeatInfo,
        userSeat: SeatInfo,
        ui: BaseSeatLayout,
        position: Int,
        isUnlock: Boolean,
        stateValue: Int
    ) {
        // isUnlock picks both the failure text and the success toast. The state sent is
        // stateValue.
        val retryMessage =
            if (isUnlock) R.string.str_unlock_mic_failed else R.string.str_lock_mic_failed
        RoomManager.updateSeatState(
            groupId,
            seat.seat,
            stateValue,
            retryMessage
        ) {
            try {
                showToastRes(
                    if (isUnlock) R.string.str_unlock_mic_successfully else R.string.str_lock_mic_successfully
                )
                userSeat.stateV2 = stateValue
                ui.seatLayout?.onItemSeatChanged(userSeat, position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 邀请用户上麦
     */
    fun showInviteDialog(groupId: Long, seatIndex: Int) {
        // Requires the context itself to be an Activity. Otherwise, or once isContextDead reports
        // it, nothing is shown.
        val activity = context as? Activity ?: return
        if (isContextDead(activity)) {
            return
        }
        MicInviteDialog(context, seatIndex, groupId)
            .setStyle(R.style.Room_Bottom_Sheet_Style686)
            .show()
    }

    /**
     * 下麦，自己下麦时先交给房间页面检查
     */
    fun guardedRoomAction(groupId: Long, targetUid: Long) {
        val proceed = { downMicRequest(groupId, targetUid) }
        val activity = asFragmentActivity(context) as? RoomActivity
        // Only the current user's own removal inside a RoomActivity is checked. Every other target
        // is sent at once.
        if (targetUid == getCurrentUserId() && activity != null) {
            // When checkCaptainMicOff returns false, the request goes out now. When it returns
            // true, the activity holds proceed as its callback and nothing is sent here.
            if (!activity.checkCaptainMicOff(null, proceed)) {
                proceed.invoke()
            }
        } else {
            proceed.invoke()
        }
    }

    internal fun updateSeatCaptain(seat: SeatInfo) {
        val activity = asFragmentActivity(context) as? RoomActivity ?: return
        // The seat number is passed only for an empty seat with visible 1 and stateV2 1. Otherwise
        // null goes to the selection sheet.
        val captainSeat = seat.seat.takeIf { seat.uid == 0L && seat.visible == 1 && seat.stateV2 == 1 }
        activity.gameRoomModeController.showCaptainSelectionSheet(captainSeat)
    }

    fun updatePositionData() {
        // Posted to the main handler, so callers on any thread can use it. It is skipped once the
        // activity is finishing.
        mainHandler.post {
            try {
                val activity = asFragmentActivity(context)
                if (activity != null && activity.isFinishing) return@post
                val targetView =
                    (rootView as? ViewGroup)?.findViewById<GroupTopLayout>(R.id.roomTopLayout)?.getFlyMicOnlineTargetView()
                (rootView as? ViewGroup)?.findViewById<RoomFloatPoolView>(R.id.mic_fl)
                    ?.setPositionData(
                        containerView,
                        targetView,
                    )
            } catch (e: Exception) {
            }
        }
    }

    private fun doOnGroupNumCheck(serverSeat: BaseSeatInfo) {
    }

    /**
     * Same reset of the line overlay as in initWithModeId, plus layout listener removal and event
     * bus unregistration.
     */
    fun onCleared() {
        detachGameRoomSeatScrollListener()
        (seatLayout as? RecyclerView)?.getTag(VIEW_TREE_TAG)?.let {
            if (it is ViewTreeObserver.OnGlobalLayoutListener) {
                // The listener is found through the RecyclerView's tag.
                viewTreeObserver.removeOnGlobalLayoutListener(it)
            }
        }
        relationshipLineManager?.apply {
            seatsVersion.incrementAndGet()
            runOnMainThread {
                seatInfos = emptyList()
                playRects.clear()
            }
        }
        seatLayout?.onCleared()
        // After this, no seat events reach the view until it is attached again.
        unRegisterEventBus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelled and nulled here so that onAttachedToWindow can start a new collector.
        relationshipSettingJob?.cancel()
        relationshipSettingJob = null
        onCleared()
    }

    override fun isNeededEventBus() = true
}
