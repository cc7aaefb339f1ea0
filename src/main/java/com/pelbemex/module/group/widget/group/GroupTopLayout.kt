/*
 * A ConstraintLayout header bar for a room screen. At construction it inflates its layout, binds
 * the child views, sizes them for small or large screens and wires the click handlers. Room data
 * arrives two ways: refreshRoomInfo runs when a room-info-changed message event comes in, and
 * EventBus IM pushes carry the score, the viewer list and the member count; background subscribers
 * hop to the main thread before touching views. The room type decides whether the rank row or the
 * game-mode online count and top-three avatars show, and currentRankGameId lets stale top-three
 * responses be dropped. Attaching registers for EventBus, and detaching runs onCleared, which
 * unregisters and releases the layout listener and the Rx subscriptions.
 */
package com.pelbemex.module.group.widget.group

import com.pelbemex.module.group.utils.RtcBridge
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.base.exts.asFragmentActivity
import com.pelbemex.base.exts.formatNumber
import com.pelbemex.base.exts.formatIdLabel
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.isOtherUser
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.logInfo
import com.pelbemex.base.exts.logVerbose
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.openFamilyCenter
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.setCornerBackgroundPx
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.exts.showToastRes
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.base.widget.FamilyNameplateView
import com.pelbemex.base.widget.SimpleMarqueeView
import com.pelbemex.module.group.GroupTop6Adapter
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.dialog.BottomSheetGroupInfoBuilder
import com.pelbemex.module.group.dialog.GroupRankDialogFragment
import com.pelbemex.module.group.dialog.RoomDecorDialogFragment
import com.pelbemex.module.group.dialog.invate.GroupShareDialogFragment
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.service.entity.EnterRoomInfo
import com.pelbemex.service.entity.GameRoomRankUser
import com.pelbemex.service.entity.MessageEvent
import com.pelbemex.service.entity.event.RoomEvent
import com.pelbemex.service.entity.im.msg_10.IMGValueNumChanged
import com.pelbemex.service.entity.im.msg_10.IMGroupValueChanged
import com.pelbemex.service.entity.im.msg_10.IMGroupViewerChanged
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.ColorRes2 as BaseColorRes2
import com.pelbemex.base.DrawableIds
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout
import app.api.GroupApi
import app.eventbus.EventBusSubscriber
import app.listener.getCurrentGroupId
import app.listener.isCurrentGroup
import app.adapters.toggleTopInsetMargin
import app.pelnovel.DimensionValues
import analytics.AnalyticsReporter
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupTopLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), EventBusSubscriber {

    /**
     * Prefix for log lines; the companion's updateCollectButton also reads it through the layout
     * it is given.
     */
    private val TAG = "GroupTopLayout"

    private var roomTopBg: View? = null

    //房间信息区域
    private var roomInfoContainer: ConstraintLayout? = null
    private var roomLogoIv: ImageView? = null
    private var roomNameTv: SimpleMarqueeView? = null
    private var roomFamilyNameplate: FamilyNameplateView? = null  // 家族姓名牌
    private var roomCollectIv: ImageView? = null
    private var roomDuidTv: TextView? = null
    private var roomLevelIv: TextView? = null
    private var roomShareIb: QMUIAlphaImageButton? = null
    private var roomQuitIb: QMUIAlphaImageButton? = null
    private var roomDecorLayout: LinearLayout? = null
    private var roomDecorRoot: View? = null

    //排行信息区域
    private var roomRankRootContainer: LinearLayoutCompat? = null//总容器
    private var roomRankLLContainer: QMUIAlphaLinearLayout? = null // 指任容器
    private var roomRankPrefixIv: ImageView? = null
    private var roomRankScoreTv: TextView? = null

    //房间在线人数信息区域
    private var roomMemberTop6Rv: GroupTop6RecyclerView? = null
    private var roomMemberCountTv: GroupMemberCountView? = null

    // 游戏模式 UI
    private var gameModeRankContainer: ViewGroup? = null
    private var gameModeOnlineTv: TextView? = null
    private var gameModeRankAvatar1: ImageView? = null
    private var gameModeRankAvatar2: ImageView? = null
    private var gameModeRankAvatar3: ImageView? = null
    private var gameModeRank1: ImageView? = null
    private var gameModeRank2: ImageView? = null
    private var gameModeRank3: ImageView? = null

    //占位
    private var roomMemberTop6V: View? = null
    /**
     * Set true only when updateRoomType gets type 1; the rank row shows only while both this and
     * isTopContentVisible are true.
     */
    private var isRoomRankSupported = true
    /**
     * Mirrors the last changeUIWithOnPageScroll argument; while false, the rank row and both
     * game-mode views are hidden whatever the room type.
     */
    private var isTopContentVisible = true

    // 1 为普通房间，3 为游戏模式房间
    private var currentRoomType = 1

    /**
     * Holds the favorite request so onCleared can dispose it.
     */
    private var collectDisposable: Disposable? = null
    /**
     * The top-three request in flight; disposed before a new request starts, in clearGameRank and
     * in onCleared.
     */
    private var gameRankDisposable: Disposable? = null
    /**
     * Game whose top three are shown or loading, with 0 for none; callbacks compare it with their
     * captured gameId to drop stale results, and refreshGameRank skips a refetch for the same id
     * unless forced.
     */
    private var currentRankGameId: Long = 0L
    /**
     * Set only from a non-blank h5Url in the top-three result; while null, clicks on the game-mode
     * rank container do nothing.
     */
    private var gameRankH5Url: String? = null

    /**
     * Screen rects keyed by user uid, plus key -1L for the member-count view; this file only adds
     * or overwrites entries, and each uid keeps reusing the same Rect object.
     */
    private val rectMap = LinkedHashMap<Long, Rect>()

    /**
     * On every layout pass, measures where the top-six avatars and the member-count view sit on
     * screen and posts the map, but only when the list of uids has changed.
     */
    private val onlineUserOnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            // String form of the last measured uid list, for example "[12, 34]"; it starts empty,
            // so even an empty list ("[]") is measured on the first pass.
            private var lastTop6Ids = ""

            override fun onGlobalLayout() {
                // 单次取 adapter、data、childCount，用于 ID 列表和位置计算
                val top6Rv = roomMemberTop6Rv ?: return
                val adapter = top6Rv.adapter as? GroupTop6Adapter ?: return
                // Copies the adapter data so the indices used below stay fixed for this pass.
                val data = ArrayList(adapter.data)
                // ID 列表：仅在变化时才重新测量并上报
                val currentIds = data.map { it.uid }
                val currentTop6Ids = currentIds.toString()
                // The same uids in the same order mean no re-measure, so layout passes that only
                // move views do not report new positions.
                if (lastTop6Ids == currentTop6Ids) return
                lastTop6Ids = currentTop6Ids

                // Top6 位置：只在 ID 变化时才重新测量
                val childCount = top6Rv.childCount
                for (idx in 0 until childCount) {
                    // runCatching skips children at indices past the copied data, for example when
                    // the list holds more child views than data items.
                    val uid = runCatching { data[idx].uid }.getOrNull() ?: continue
                    // getGlobalVisibleRect fills the Rect in place; if the child or its avatar
                    // view is missing, the uid keeps its earlier rect, or an empty one.
                    val rect = rectMap[uid] ?: Rect()
                    top6Rv.getChildAt(idx)
                        ?.findViewById<View>(GroupViewIds.ac_group_viewer_top6_item_avatar_iv)
                        ?.getGlobalVisibleRect(rect)
                    rectMap[uid] = rect
                }

                // 在线人数位置
                roomMemberCountTv?.let { countTv ->
                    rectMap[-1L] = (rectMap[-1L] ?: Rect()).apply { countTv.getGlobalVisibleRect(this) }
                }
                // toMap posts a copy, so later writes to rectMap do not change what receivers
                // already hold.
                EventBusUtils.postEvent(RoomEvent.UpdateOnlineUserRectMapEvent(rectMap.toMap()))
            }
        }

    /**
     * Order matters: the layout must be inflated before assignUI finds views, and setDefaultUI and
     * addEvents use the fields assignUI sets.
     */
    init {
        View.inflate(context, LayoutIds.pelbemex_room_top_layout, this)
        assignUI()
        setDefaultUI()
        addEvents()
    }

    /**
     * Any id absent from the inflated layout leaves its field null, and every later ?. call on it
     * is skipped.
     */
    private fun assignUI() {
        roomTopBg = findViewById(GroupViewIds.roomTopBg)
        roomInfoContainer = findViewById(GroupViewIds.roomInfoContainer)
        roomLogoIv = findViewById(GroupViewIds.roomLogoIv)
        roomNameTv = findViewById(GroupViewIds.roomNameTv)
        roomFamilyNameplate = findViewById(GroupViewIds.roomFamilyNameplate)
        roomCollectIv = findViewById(GroupViewIds.roomCollectIv)
        roomDuidTv = findViewById(GroupViewIds.roomDuidTv)
        roomLevelIv = findViewById(GroupViewIds.roomLevelIv)
        roomShareIb = findViewById(GroupViewIds.roomShareIb)
        roomQuitIb = findViewById(GroupViewIds.roomQuitIb)

        roomDecorLayout = findViewById(GroupViewIds.room_decor_container)
        roomDecorRoot = findViewById(GroupViewIds.room_decor_layout)

        roomRankRootContainer = findViewById(GroupViewIds.roomRankRootContainer)
        roomRankLLContainer = findViewById(GroupViewIds.roomRankLLContainer)
        roomRankPrefixIv = findViewById(GroupViewIds.roomRankPrefixIv)
        roomRankScoreTv = findViewById(GroupViewIds.roomRankScoreTv)
        roomMemberTop6Rv = findViewById(GroupViewIds.roomMemberTop6Rv)
        roomMemberCountTv = findViewById(GroupViewIds.roomMemberCountTv)
        gameModeRankContainer = findViewById(GroupViewIds.gameModeRankContainer)
        gameModeOnlineTv = findViewById(GroupViewIds.gameModeOnlineTv)
        gameModeRankAvatar1 = findViewById(GroupViewIds.gameModeRankAvatar1)
        gameModeRankAvatar2 = findViewById(GroupViewIds.gameModeRankAvatar2)
        gameModeRankAvatar3 = findViewById(GroupViewIds.gameModeRankAvatar3)
        gameModeRank1 = findViewById(GroupViewIds.gameModeRank1)
        gameModeRank2 = findViewById(GroupViewIds.gameModeRank2)
        gameModeRank3 = findViewById(GroupViewIds.gameModeRank3)

        roomMemberTop6V = findViewById<View?>(GroupViewIds.roomMemberTop6V)

        roomMemberCountTv?.let { ClickUtils.applyPressedViewScale(it) }
        roomInfoContainer?.toggleTopInsetMargin(true)
        roomDecorRoot?.setGone()
        roomDecorLayout?.layoutParams?.height = 24.scaleWidth
        // Both gradient stops get the same color, so the game-mode rank container has a uniform
        // fill with an 18dp radius.
        gameModeRankContainer.setGradientRadiusBackground(
            IntArray(2).also { arr ->
                arr.fill(BaseColorRes2.c_1AFFFFFF)
            },
            radius = DimenRes2.dp18,
        )
    }

    /**
     * Room actions on this group wait while its mode switch is in flight (the switch changes the
     * room type, and the info shown here with it).
     */
    private fun isGroupActionBlocked(gid: Long): Boolean {
        // Blocks only when the host context is a RoomActivity whose pending switch is for this
        // gid; other contexts never block.
        val activity = context as? RoomActivity ?: return false
        return activity.gameRoomModeController.pendingSwitchGid == gid
    }

    /**
     * Resets currentRankGameId to 0 so the next refreshGameRank always fetches, and hides all
     * three avatar and medal slots.
     */
    private fun clearGameRank() {
        gameRankDisposable?.dispose()
        gameRankDisposable = null
        currentRankGameId = 0L
        gameRankH5Url = null
        renderGameRankUsers(emptyList())
    }

    /**
     * Slot i shows users[i]. With two users, slots 0 and 1 show their avatars and medals, and slot
     * 2 and its medal are hidden. Users past the third are ignored.
     */
    private fun renderGameRankUsers(users: List<GameRoomRankUser>) {
        val gameModeRankAvatar = listOf(
            gameModeRankAvatar1,
            gameModeRankAvatar2,
            gameModeRankAvatar3,
        )
        val gameModeRankMedal = listOf(
            gameModeRank1,
            gameModeRank2,
            gameModeRank3,
        )
        gameModeRankAvatar.forEachIndexed { index, imageView ->
            val user = users.getOrNull(index)
            imageView?.isVisible = user != null
            gameModeRankMedal[index]?.isVisible = user != null
            user?.let { imageView?.let { v -> ImageLoader.load(context, it.avatar, v) } }
        }
    }

    /**
     * One-time icons and sizes. Small screens get, for example, a 36-unit logo against 44, and a
     * member-count view equal to the share button's 24 against 30.
     */
    private fun setDefaultUI() {
        roomCollectIv?.setImageResource(GroupDrawables.ic_group_collect_new)
        roomShareIb?.setImageResource(GroupDrawables.ic_group_share_small)
        roomQuitIb?.setImageResource(GroupDrawables.ic_group_close)
        roomRankLLContainer?.setRadiusBackground(ColorRes2.c_n10FFFFFF, GroupDimens.dp19)
        roomRankPrefixIv?.setImageResource(GroupDrawables.ic_group_rank)

        val logoIvSize: Int
        val collectIvSize: Int
        val shareIbSize: Int
        val rankPrefixSize: Int
        val margin: Int
        val rankLayHeight: Int
        val memberOnlineSize: Int

        // 大小屏适配
        if (RoomManager.isSmallScreen(context)) {
            logoIvSize = 36.scaleWidth
            collectIvSize = 24.scaleWidth
            shareIbSize = 24.scaleWidth
            rankPrefixSize = 16.scaleWidth
            rankLayHeight = 22.scaleWidth
            margin = resources.getDimensionPixelSize(GroupDimens.dp6)
            roomNameTv?.setTextSize(resources.getDimension(GroupDimens.sp14))
            roomDuidTv?.textSize = 10f
            roomRankScoreTv?.textSize = 10f

            // 小屏配置：只保留高度比例
            roomInfoContainer?.updateConstraintLayoutParams {
                dimensionRatio = "375:36"
            }
            // On small screens the member-count size equals the share button size; the same value
            // also sets the rank row's height below.
            memberOnlineSize = shareIbSize
        } else {
            logoIvSize = 44.scaleWidth
            collectIvSize = 28.scaleWidth
            shareIbSize = 24.scaleWidth
            rankPrefixSize = 16.scaleWidth
            memberOnlineSize = 30.scaleWidth
            rankLayHeight = 26.scaleWidth
            margin = resources.getDimensionPixelSize(GroupDimens.dp8)
            roomNameTv?.setTextSize(resources.getDimension(GroupDimens.sp16))
            roomDuidTv?.textSize = 12f
            roomRankScoreTv?.textSize = 12f
        }

        val logoIvLp = roomLogoIv?.layoutParams
        logoIvLp?.width = logoIvSize
        logoIvLp?.height = logoIvSize

        val collectIvLp = roomCollectIv?.layoutParams
        collectIvLp?.height = collectIvSize
        collectIvLp?.width = collectIvSize

        val shareIbLp = roomShareIb?.layoutParams
        shareIbLp?.width = shareIbSize
        shareIbLp?.height = shareIbSize

        val quitIbLp = roomQuitIb?.layoutParams
        quitIbLp?.width = shareIbSize
        quitIbLp?.height = shareIbSize

        val rankPrefixIvLp = roomRankPrefixIv?.layoutParams
        rankPrefixIvLp?.width = rankPrefixSize
        rankPrefixIvLp?.height = rankPrefixSize

        val memberCountTvLp = roomMemberCountTv?.layoutParams
        memberCountTvLp?.width = memberOnlineSize
        memberCountTvLp?.height = memberOnlineSize

        // Gives the rank row the member-count view's height, so the two line up.
        roomRankRootContainer?.updateConstraintLayoutParams {
            height = memberOnlineSize
            topMargin = margin
        }

        roomRankLLContainer?.updateLinearLayoutParams {
            height = rankLayHeight
        }

        roomNameTv?.updateConstraintLayoutParams {
            topMargin = resources.getDimensionPixelSize(GroupDimens.dp2)
        }
        val levelIvLp = roomLevelIv?.layoutParams
        levelIvLp?.height = resources.getDimensionPixelSize(GroupDimens.dp12)
    }

    fun init() {
    }


    private fun addEvents() {
        roomMemberTop6Rv?.run {
            // Removing before adding keeps the listener from being registered twice.
            viewTreeObserver.removeOnGlobalLayoutListener(onlineUserOnGlobalLayoutListener)
            viewTreeObserver.addOnGlobalLayoutListener(onlineUserOnGlobalLayoutListener)
        }
        // The logo, the name and the id label all open the same room info dialog.
        roomLogoIv?.onClick1000 {
            showRoomInfoDialog()
        }
        roomNameTv?.onClick1000 {
            showRoomInfoDialog()
        }
        roomDuidTv?.onClick1000 {
            showRoomInfoDialog()
        }
        roomFamilyNameplate?.onClick1000 { onFamilyNameplateClick(it) }
        roomDecorLayout?.onClick1000 {
            context?.asFragmentActivity()?.let { activity ->
                val dialog = RoomDecorDialogFragment().apply {
                    arguments = Bundle()
                }
                dialog.show(activity.supportFragmentManager, "room_decor_tag")
            }
        }
        // Two steps: while the room is not followed, a click favorites it and switches the icon to
        // the join icon; once followed, a click joins as a member and hides the button. This
        // matches the visibility rule in refreshRoomInfo.
        roomCollectIv?.onClick1000 {
            RoomManager.roomInfo?.apply {
                if (isGroupActionBlocked(gid)) {
                    return@apply
                }
                if (RoomManager.roomInfo?.follow == 1) {
                    val params: Map<String, Long> = mapOf("gid" to gid)
                    GroupApi.getApi().joinGroupMember(params)
                        .compose(SchedulersTransformer())
                        .subscribeWithDefaults(onNext = {
                            showToastRes(GroupStrings.str_app_group_member_join_success)
                            roomCollectIv?.setGone()
                            GroupRoomManager.getInstance().updateFollowAndRole(1, 1)
                        })
                } else {
                    val params: Map<String, Long> = mapOf("gid" to gid)
                    // Only the favorite subscription is stored, so onCleared can dispose it.
                    collectDisposable =
                        GroupApi.getApi().favoriteGroup(params)
                            .compose(SchedulersTransformer())
                            .onErrorCatchWithDefaults()
                            .subscribeWithDefaults(onNext = {
                                showToastRes(GroupStrings.str_app_group_info_favorite_success)
                                roomCollectIv?.setImageResource(GroupDrawables.ic_group_join_room)
                                GroupRoomManager.getInstance().updateFollowAndRole(1, 0)
                                AnalyticsReporter.reportEvent("follow_the_room")
                            })
                }
            }
        }
        roomShareIb?.onClick1000 { shareRoom(it) }
        // Leaving the room goes through the activity's back handling, only when hosted in a
        // RoomActivity.
        roomQuitIb?.onClick {
            (context as? RoomActivity)?.onBackPressed()
        }


        // 房间排行
        roomRankLLContainer?.onClick1000 { showGameRankDialog(it) }

        gameModeOnlineTv?.onClick1000 {
            roomMemberCountTv?.showMemberDialog()
        }

        gameModeRankContainer?.onClick1000 {
            // Opens the web rank page only with a non-blank url, in game mode and with a positive
            // game id.
            val url = gameRankH5Url?.takeIf { !it.isBlank() } ?: return@onClick1000
            if (currentRoomType == 3 && currentRankGameId > 0L) {
                LinkManager.getInstance().routeToAppWebView(url)
            }
        }
    }

    /**
     * Normal room (type 1): rank row shown, game views hidden. Game room (type 3): rank row
     * hidden, online count and top three shown. When scrolled up: all of them hidden. The new-year
     * entry view is hidden in game mode and left as it is otherwise.
     */
    private fun updateRoomRankVisibility() {
        val shouldShowTop6Area = isTopContentVisible
        val isGameMode = currentRoomType == 3

        roomRankRootContainer?.isVisible = shouldShowTop6Area && isRoomRankSupported
        gameModeOnlineTv?.isVisible = shouldShowTop6Area && isGameMode
        gameModeRankContainer?.isVisible = shouldShowTop6Area && isGameMode
        findViewById<View?>(GroupViewIds.room_new_year_enter_tv)?.takeIf { isGameMode }?.visibility =
            View.GONE
    }

    /**
     * A type that is neither 1 nor 3, such as 2, hides both the rank row and the game views; any
     * type but 3 also drops the game top three.
     */
    fun updateRoomType(gType: Int) {
        currentRoomType = gType
        isRoomRankSupported = gType == 1

        if (gType != 3) {
            clearGameRank()
        }
        updateRoomRankVisibility()
    }

    /**
     * In game mode, refreshGameRank(5) fetches; a second call with 5 returns early;
     * refreshGameRank(5, true) fetches again. refreshGameRank(0), or any call outside game mode,
     * clears. Before fetching, the avatars and url are blanked so the previous game's ranking
     * never shows while loading.
     */
    fun refreshGameRank(gameId: Long, force: Boolean = false) {
        if (currentRoomType != 3 || gameId <= 0L) {
            clearGameRank()
            return
        }
        if (!force && currentRankGameId == gameId) {
            return
        }

        gameRankDisposable?.dispose()
        currentRankGameId = gameId
        gameRankH5Url = null
        renderGameRankUsers(emptyList())

        gameRankDisposable = GroupApi.getApi()
            .getGameRankTop3(mapOf("gameId" to gameId))
            .compose(SchedulersTransformer())
            .subscribeWithDefaults(
                onError = {
                    if (currentRoomType == 3 && currentRankGameId == gameId) {
                        currentRankGameId = 0L
                        gameRankH5Url = null
                        renderGameRankUsers(emptyList())
                    }
                },
                onNext = { result ->
                    if (currentRoomType != 3 || currentRankGameId != gameId) {
                        return@subscribeWithDefaults Unit
                    }
                    gameRankH5Url = result.h5Url?.takeIf { it.isNotBlank() }
                    renderGameRankUsers(result.list.orEmpty())
                }
            )
    }

    /**
     * IM推送的房间成员数量
     */
    private fun onRoomMemberCountChanged(userInRoom: Long) {
        // The count goes into both views, so whichever one is visible stays current.
        roomMemberCountTv?.renderText(userInRoom)
        try {
            gameModeOnlineTv?.text = userInRoom.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * IM推送的房间排行分数
     */
    private fun onRoomScoreChanged(lvScore: Long) {
        roomRankScoreTv?.text = formatNumber(lvScore)
    }

    /**
     * Checks the top activity, not this view's context. The dialog opens only for a live
     * RoomActivity with room info, and the return leaves the whole method when the room's mode
     * switch is pending.
     */
    fun showRoomInfoDialog() {
        ActivityUtils.getTopActivity()?.let { ctx ->
            if (!ctx.isContextDead() && ctx is RoomActivity) {
                RoomManager.roomInfo?.let {
                    val gid = it.gid
                    if (isGroupActionBlocked(gid)) {
                        return
                    }
                    BottomSheetGroupInfoBuilder(ctx, gid, it)
                        .setStyle(StyleRes.Room_Bottom_Sheet_Style675)
                        .show()
                }
            }
        }
    }

    /**
     * 页面上滑时，收起房间顶部非必要状态信息
     */
    fun changeUIWithOnPageScroll(visible: Boolean = true) {
        // Hides only the info fields and, through updateRoomRankVisibility, the rank and game
        // views; share, quit, decor and nameplate are left untouched.
        isTopContentVisible = visible
        roomLogoIv?.isVisible = visible
        roomNameTv?.isVisible = visible
        roomCollectIv?.isVisible = visible
        roomDuidTv?.isVisible = visible
        roomLevelIv?.isVisible = visible
        updateRoomRankVisibility()
    }

    /**
     * Chooses by actual visibility, whereas getFlyMicOnlineTargetView chooses by room type. In a
     * game room scrolled up, this returns roomMemberCountTv while that one returns
     * gameModeOnlineTv.
     */
    fun getGroupMemberCountView(): View? {
        return if (gameModeOnlineTv?.visibility == View.VISIBLE) {
            gameModeOnlineTv
        } else {
            roomMemberCountTv
        }
    }

    fun getFlyMicOnlineTargetView(): View? {
        return if (currentRoomType == 3) {
            gameModeOnlineTv
        } else {
            roomMemberCountTv
        }
    }

    /**
     * Runs from onDetachedFromWindow. If the top-three request was still running, the game id is
     * reset so a later refresh for the same game fetches again; if it had finished, the id is kept
     * and a same-id refresh returns early.
     */
    fun onCleared() {
        unRegisterEventBus()
        roomMemberTop6Rv?.viewTreeObserver?.removeOnGlobalLayoutListener(
            onlineUserOnGlobalLayoutListener
        )
        collectDisposable?.dispose()
        if (gameRankDisposable?.isDisposed == false) {
            currentRankGameId = 0L
        }
        gameRankDisposable?.dispose()
        gameRankDisposable = null
        roomNameTv?.stopAnim()
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    override fun registerEventBus() {
        super.registerEventBus()
    }

    override fun unRegisterEventBus() {
        super.unRegisterEventBus()
    }

    /**
     * Registration here pairs with the unregistration in onCleared on detach, so events reach the
     * view only while it is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEventBus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onCleared()
    }

    /**
     * 接收事件消息(IM推送的当前房间相关信息)
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMGroupValueChangedEvent(valueChanged: IMGroupValueChanged?) {
        valueChanged ?: return
        val isCurrentGroup = valueChanged.gid.isCurrentGroup()
        if (!isCurrentGroup) {
            return
        }

        runOnMainThread {
            onRoomScoreChanged(valueChanged.score ?: 0L)
        }
    }

    /**
     * 接收事件消息(IM推送的当前房间最新成员列表)
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGroupViewerChangedEvent(viewerChanged: IMGroupViewerChanged?) {
        viewerChanged ?: return
        // A push with a null user list is dropped whole, member count included.
        val userList = viewerChanged.users ?: return
        logVerbose("onGroupViewerChangedEvent viewerChanged = $viewerChanged")
        // The view updates go to the main thread, while the two lines after them run on the
        // background thread. Unlike the score event, there is no current-group check.
        runOnMainThread {
            roomMemberTop6Rv?.renderTop6List(userList)
            onRoomMemberCountChanged(viewerChanged.userNumber)
        }
        RoomManager.lastEnterTime = viewerChanged.userNumber
        RtcBridge.updateCurrentNumberOfPeople()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun <T> onReceiveEvent(event: MessageEvent<T>) {
        onReceiveEventMessage(event.messageKey, event.data)
    }

    /**
     * Only two keys are handled. For room.info.changed the payload is read as the fromEnter flag,
     * and anything that is not a Boolean true counts as false; for room.follow.changed the collect
     * button is redrawn from RoomManager.roomInfo.
     */
    fun <T> onReceiveEventMessage(messageKey: String?, data: T) {
        logInfo("$TAG onReceiveEvent messageKey=$messageKey data=$data")
        if (messageKey == "message.key.room.info.changed") {
            runOnMainThread {
                refreshRoomInfo(RoomManager.roomInfo, data as? Boolean == true)
            }
        } else if (messageKey == "message.key.room.follow.changed") {
            runOnMainThread {
                updateCollectButton(this@GroupTopLayout)
            }
        }

    }

    /**
     * Applies the room type first, so the visibility of rank and game views is settled before the
     * score and count are written. fromEnter is only logged.
     */
    fun refreshRoomInfo(roomInfo: EnterRoomInfo?, fromEnter: Boolean) {
        roomInfo ?: return
        logVerbose("$TAG onReceiveEvent fromEnter=$fromEnter roomInfo=$roomInfo")
        updateRoomType(roomInfo.gType)
        roomLogoIv?.run {
            ImageLoader.loadImage(
                context, this@run,
                model = roomInfo.logourl,
                placeHolderId = GroupDrawables.ic_holder_room,
                errorId = DrawableIds.ic_holder_room,
                cornerRadius = GroupDimens.dp4.dimenPx,
            )
        }
        roomNameTv?.setText(roomInfo.name ?: "")
        // The nameplate is only hidden here, never shown, so its visibility for a room with a
        // family comes from elsewhere.
        if (roomInfo.familyId <= 0) {
            roomFamilyNameplate?.setGone()
        }
        // Owner 0 or the current user: hidden. Not followed: visible with the collect icon.
        // Followed with role 0: visible with the join icon. Followed with any other role: hidden.
        roomCollectIv?.visibility =
            if (roomInfo.owner != 0L && isOtherUser(roomInfo.owner) && (
                        (roomInfo.follow != 1) ||
                                (roomInfo.follow == 1 && roomInfo.role == 0)
                        )) {
                View.VISIBLE
            } else {
                View.GONE
            }
        if (roomInfo.follow == 1 && roomInfo.role == 0) {
            roomCollectIv?.setImageResource(GroupDrawables.ic_group_join_room)
        }
        // The decor strip is rebuilt on each refresh, with one 16×16 image per url and a 2-unit
        // start margin on every image after the first.
        roomDecorLayout?.removeAllViews()
        roomInfo.widgetUrls?.forEachIndexed { index, s ->
            val img = ImageView(context).also { imageView ->
                val lp = LinearLayout.LayoutParams(16.scaleWidth, 16.scaleWidth)
                if (index > 0) {
                    lp.marginStart = 2.scaleWidth
                }
                imageView.layoutParams = lp
            }
            roomDecorLayout?.addView(img)
            img.loadImage(url = s)
        }
        roomDecorRoot?.isVisible = (roomInfo.widgetUrls?.size ?: 0) > 0
        // With four or more decor images the strip is widened to 72 scaled units; with three or
        // fewer its width is left as it was.
        if ((roomInfo.widgetUrls?.size ?: 0) > 3) {
            roomDecorRoot?.layoutParams?.width = 72.scaleWidth
        }
        roomTopBg.setCornerBackgroundPx(
            ColorRes2.c_n10FFFFFF,
            GroupDimens.dp6.dimenPx.toFloat(),
            GroupDimens.dp24.dimenPx.toFloat(),
            GroupDimens.dp6.dimenPx.toFloat(),
            GroupDimens.dp24.dimenPx.toFloat(),
        )
        roomDuidTv?.text = formatIdLabel(roomInfo.dgid)
        roomLevelIv?.text = "Lv:${roomInfo.lv}"
        roomLevelIv.setGradientBackgroundWithDefaults(
            colors = intArrayOf(
                ColorRes2.c_FFFDFF8C,
                ColorRes2.c_FFFFCB65,
            ),
            radiusRes = GroupDimens.dp2,
        )
        // Seeds the score and member count from room info; later IM pushes overwrite them.
        onRoomScoreChanged(roomInfo.lvScore)
        onRoomMemberCountChanged(roomInfo.userInRoom)

    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiveIMGValueNumChangedEvent(imgValueNumChanged: IMGValueNumChanged?) {
        imgValueNumChanged ?: return
        // Only numType 0 is handled; its score field is used as the member count, and other types
        // are ignored.
        if (imgValueNumChanged.numType == 0) {
            runOnMainThread {
                onRoomMemberCountChanged(imgValueNumChanged.score)
            }
            RoomManager.lastEnterTime = imgValueNumChanged.score
            RtcBridge.updateCurrentNumberOfPeople()
        }
    }

    /**
     * Static helpers take the layout or view explicitly and read room state from
     * RoomManager.roomInfo.
     */
    companion object {
        /** Main-thread part of a follow change: redraws the collect button for the room's state. */
        fun updateCollectButton(layout: GroupTopLayout) {
            RoomManager.roomInfo?.let {
                val visible = it.owner != 0L && isOtherUser(it.owner) && (
                        (it.follow != 1) ||
                                (it.follow == 1 && it.role == 0)
                        )
                layout.roomCollectIv?.isVisible = visible
                logInfo("${layout.TAG} onReceiveEvent visible = $visible follow = ${it.follow}  role = ${it.role}")
                // Unlike refreshRoomInfo, this also puts the collect icon back when the room is no
                // longer followed.
                if (it.follow != 1) {
                    layout.roomCollectIv?.setImageResource(GroupDrawables.ic_group_collect_new)
                } else if (it.follow == 1 && it.role == 0) {
                    layout.roomCollectIv?.setImageResource(GroupDrawables.ic_group_join_room)
                }
            }
        }

        /** The family nameplate opens the room family's center. */
        fun onFamilyNameplateClick(view: View) {
            RoomManager.roomInfo?.apply {
                openFamilyCenter(familyId)
            }
        }

        /** The share button opens the share sheet over the room. */
        fun shareRoom(view: View) {
            // Opens the share sheet only when the top activity is a live RoomActivity; the view
            // argument is not read.
            val activity = ActivityUtils.getTopActivity() ?: return
            if (!activity.isContextDead()) {
                if (activity is RoomActivity) {
                    val dialog = GroupShareDialogFragment().apply {
                        arguments = Bundle()
                    }
                    DialogUtils.showDialog(dialog, activity)
                }
            }
        }

        /** The rank row opens the room's rank dialog. */
        fun showGameRankDialog(view: View) {
            val activity = ActivityUtils.getTopActivity() ?: return
            if (!activity.isContextDead()) {
                if (activity is RoomActivity) {
                    // The group id comes from the current group, not from RoomManager.roomInfo; a
                    // non-positive id opens nothing.
                    val id = getCurrentGroupId()
                    if (id <= 0L) {
                        return
                    }
                    val dialog = GroupRankDialogFragment().apply {
                        arguments = Bundle().apply {
                            putLong("page_group_id", id)
                        }
                    }
                    dialog.showInActivity(activity)
                }
            }
        }

        /** Main-thread part of a viewer update: draws the top six and the room's member count. */
        fun updateViewers(viewer: GroupTopLayout, list: List<com.pelbemex.service.entity.User020>, product: IMGroupViewerChanged) {
            // Does the same view work as the main-thread block in onGroupViewerChangedEvent, but
            // does not touch RoomManager.lastEnterTime or RtcBridge.
            viewer.roomMemberTop6Rv?.renderTop6List(list)
            viewer.onRoomMemberCountChanged(product.userNumber)
        }

        /** Small screens keep only the room info row's height ratio: 36 high for 375 wide. */
        fun setDimensionRatio(params: ConstraintLayout.LayoutParams) {
            params.dimensionRatio = "375:36"
        }
    }
}
