/*
 * Shows either an empty card or a card for the group passed to bindGroup, above a three-tab pager
 * of child pages. The group list is requested on first resume, on CREATE_GROUP_SUCCESS or
 * REFRESH_OUR_GROUP events, and on the resume that follows enterRoom. Results and errors go to
 * GroupMineResultHandler. bindGroup fills the card and stores currentGroup. A click on the room
 * type area reads currentGroup, and supportsModeSwitch gates it. After the dialog is confirmed,
 * updateModeSwitch calls enterRoom, which opens the room with a pending target gType in its
 * bundle.
 */
package com.pelbemex.module.group.fragments

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ChildVp2Adapter
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.ViewPagerUtils
import com.pelbemex.base.exts.bindView
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.group.ErrorLogConsumer
import com.pelbemex.module.group.dialog.ErrorPrintConsumer
import com.pelbemex.module.group.dialog.game.GameRoomPromptDialogBuilder
import com.pelbemex.module.group.fragments.popular.TabStyleListener
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.ColorRes
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.databinding.FragmentGroupMineBinding
import com.pelbemex.service.entity.Group
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding4.view.clicks
import app.api.GroupApi
import app.eventbus.EventType
import app.listener.getAnnouncementOrDefault
import analytics.AnalyticsReporter
import router.AppRouter
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bundle key under which enterRoom passes the pending target gType to
 * AppRouter.openGroupWithBundle.
 */
private const val PAGE_GROUP_PENDING_MODE_SWITCH_TARGET =
    "page_group_pending_mode_switch_target"
/**
 * Length of the prompt dismissal window: 7 days is 7 × 86,400,000 = 604,800,000 ms, added to the
 * current time in updateModeSwitch.
 */
private const val GAME_ROOM_MODE_SWITCH_DISMISS_DURATION_DAYS = 7L

class GroupMineFragment :
    BaseFragmentKt<FragmentGroupMineBinding, BaseViewModel>(
        FragmentGroupMineBinding::inflate,
    ) {
    /**
     * Tab titles in pager order. The size of this array also sets the adapter's page count, so
     * this array, tabIconRes and the cases in TabConfigurator have to stay in step.
     */
    val tabTitleRes =
        arrayOf(
            GroupStrings.str_app_group_mine_recent,
            GroupStrings.str_app_group_mine_joining,
            GroupStrings.str_app_group_mine_joined,
        )
    /**
     * Icons matched to tabTitleRes by index. TabConfigurator reads them with getOrNull, so a
     * shorter array leaves an icon unset instead of throwing.
     */
    val tabIconRes =
        arrayOf(
            GroupDrawables.ic_mine_room_recent,
            GroupDrawables.ic_mine_room_following,
            GroupDrawables.ic_mine_room_joined,
        )

    /**
     * Wires the click streams and builds the tab pager and card styling; bindGroup later decides
     * which of the two cards is visible.
     */
    override fun initData() {
        // Clicks on the empty card pass through TimerUtils.createDuration(1000) before reaching
        // GroupMineFetchConsumer; stream errors go to ErrorLogConsumer.
        binding.emptyLayout
            .clicks()
            .compose(TimerUtils.createDuration(1000))
            .subscribe(GroupMineFetchConsumer(this@GroupMineFragment), ErrorLogConsumer())

        // Same throttled click setup for the group card, but errors go to ErrorPrintConsumer.
        binding.groupInfoLayout
            .clicks()
            .compose(TimerUtils.createDuration(1000))
            .subscribe(GroupMineRefreshConsumer(this@GroupMineFragment), ErrorPrintConsumer())

        // Only toggles between gType 3 and 1. With no bound group, or any other gType, the click
        // is ignored.
        binding.roomTypeLayout.onClick1000 {
            val group = currentGroup ?: return@onClick1000
            val targetGType =
                when (group.gType) {
                    3 -> 1
                    1 -> 3
                    else -> return@onClick1000
                }
            // supportsModeSwitch also requires a positive gid and the target listed in
            // supportGTypes.
            if (!supportsModeSwitch(group, targetGType)) return@onClick1000
            // Confirming calls updateModeSwitch with modeEnabled false, so no expiry key is
            // written from here and the room opens with the pending target; cancelling does
            // nothing.
            showGameRoomModeSwitchDialog(
                targetGType = targetGType,
                action = "mine",
                onConfirm = { updateModeSwitch(group, false) },
                onCancel = { },
            )
        }

        val onTabSelected = TabStyleListener()
        val tabLayout = binding.tabs
        tabLayout.addOnTabSelectedListener(onTabSelected)
        tabLayout.setTabIndicatorFullWidth(false)
        tabLayout.setSelectedTabIndicator(null)
        // The tab strip height scales from 75 design units, matching the 75-unit width given to
        // each tab container in TabConfigurator.
        tabLayout.layoutParams?.height = scaleWidth(75)

        val viewPager = binding.pager
        ViewPagerUtils.setTouchSlopScale(viewPager, 2)
        // The page count comes from tabTitleRes.size, which is 3 here.
        val adapter =
            ChildVp2Adapter(
                childFragmentManager,
                lifecycle,
                tabTitleRes.size,
                GroupFragmentDispatcher(1),
            )
        viewPager.setAdapter(adapter)
        // The mediator is attached after the adapter is set because attach throws when the pager
        // has no adapter. It creates one tab per adapter item and calls TabConfigurator for each
        // one.
        TabLayoutMediator(tabLayout, viewPager, TabConfigurator()).attach()
        viewPager.setCurrentItem(0)

        val emptyCardHeight = scaleWidth(98)
        (binding.emptyLayout.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
            params.height = scaleWidth(84)
            // Reassigning layoutParams requests a new layout; changing the height field alone
            // would not.
            binding.emptyLayout.layoutParams = params
        }
        // Draws the empty card as a bottom-to-top gradient between the two colors, with
        // GroupDimens.dp12 corners.
        binding.emptyLayout.setGradientRadiusBackground(
            intArrayOf(ColorRes.white, ColorRes.c_FFFFF6E0),
            GroupDimens.dp12,
            0,
            GradientDrawable.Orientation.BOTTOM_TOP,
        )
        (binding.groupInfoLayout.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
            params.height = scaleWidth(84)
            binding.groupInfoLayout.layoutParams = params
        }
        binding.groupLogoBg.setInvisible()
    }

    /**
     * The group last passed to bindGroup, or null if it was given none. The room type click and
     * updateModeSwitch act only on this value.
     */
    var currentGroup: Group? = null
    /**
     * Set by enterRoom so that the list reloads once when the user returns from the group page.
     */
    var refreshOnResume = false

    /**
     * The first load of the group list. The result handler is built with 1 for results and 0 for
     * errors, with null as the middle argument in both cases.
     */
    override fun onFirstResume() {
        val groupInfoLoad =
            GroupApi
                .getGroupList()
                .bindView(this)
                .subscribeWithDefaults(
                    onNext = GroupMineResultHandler(
                        this@GroupMineFragment,
                        null,
                        1,
                    ),
                    onError = GroupMineResultHandler(this@GroupMineFragment, null, 0),
                )

        AppExecutors.runOnBackground { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reported once each time the fragment is created, not on every resume.
        AnalyticsReporter.reportEvent("me_related_pages")
    }

    /**
     * Delivered off the main thread (ThreadMode.BACKGROUND). Only CREATE_GROUP_SUCCESS and
     * REFRESH_OUR_GROUP reload the list; other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCreateGroupSuccess(scopeEvent: EventType) {
        if (scopeEvent == EventType.CREATE_GROUP_SUCCESS || scopeEvent == EventType.REFRESH_OUR_GROUP) {
            GroupApi
                .getGroupList()
                .bindView(this)
                .subscribeWithDefaults(
                    onNext = GroupMineResultHandler(
                        this@GroupMineFragment,
                        null,
                        1,
                    ),
                    onError = GroupMineResultHandler(this@GroupMineFragment, null, 0),
                )
        }
    }

    /**
     * Opts in to the base class's EventBus handling, which onCreateGroupSuccess depends on.
     */
    override fun isNeededEventBus(): Boolean = true

    /**
     * Detaches the pager adapter on destroy; any exception thrown while reaching the binding is
     * swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            binding.pager.adapter = null
        } catch (_: Exception) {
        }
    }

    /**
     * Cleared together with the view, so no id carries over when the view is rebuilt.
     */
    var cachedGroupId: Long? = null

    override fun onDestroyView() {
        cachedGroupId = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset before the request, so one enterRoom produces at most one reload.
        if (refreshOnResume) {
            refreshOnResume = false
            GroupApi
                .getGroupList()
                .bindView(this)
                .subscribeWithDefaults(
                    onNext = GroupMineResultHandler(
                        this@GroupMineFragment,
                        null,
                        1,
                    ),
                    onError = GroupMineResultHandler(this@GroupMineFragment, null, 0),
                )
        }
    }

    /**
     * Allows only the 3-to-1 and 1-to-3 switches, and any other target returns false. The group
     * must currently hold the opposite gType, have a positive gid and list the target in
     * supportGTypes. Example: gType 3 with supportGTypes [3, 1] and target 1 gives true; the same
     * group with target 3 gives false.
     */
    fun supportsModeSwitch(
        group: Group,
        targetGType: Int,
    ): Boolean {
        val currentGType =
            when (targetGType) {
                1 -> 3
                3 -> 1
                else -> return false
            }
        return group.gid > 0L &&
            group.gType == currentGType &&
            group.supportGTypes.contains(targetGType)
    }

    /**
     * Proceeds only if the group still matches currentGroup by gid, and it recomputes the target
     * from currentGroup's gType. If the switch is supported and modeEnabled is set, it stores a
     * prompt expiry time. It then enters the room with the target, or with 0 when the switch is
     * unsupported.
     */
    fun updateModeSwitch(
        group: Group,
        modeEnabled: Boolean,
    ) {
        val current = currentGroup?.takeIf { it.gid == group.gid } ?: return
        val targetGType = if (current.gType == 3) 1 else 3
        val supportsSwitch = supportsModeSwitch(current, targetGType)
        if (supportsSwitch && modeEnabled) {
            // 7天内不再提示切换游戏房模式
            val key = "game_room_mode_switch_prompt_expire_at_${UserUtils.getCurrentUserId()}"
            // Stored as an absolute epoch-millisecond expiry, not a duration. The key includes the
            // current user id, so each account has its own window.
            KvStore.putLong(
                key,
                TimeUnit.DAYS.toMillis(GAME_ROOM_MODE_SWITCH_DISMISS_DURATION_DAYS) + System.currentTimeMillis(),
            )
        }
        // A target of 0 makes enterRoom leave the bundle empty, so the room opens without a
        // pending switch.
        enterRoom(current, if (supportsSwitch) targetGType else 0)
    }

    /**
     * Asks before the room is opened in the other mode; targetGType 3 is the game room and 1 the
     * party room. Nothing is shown once the fragment has left its activity.
     */
    private fun showGameRoomModeSwitchDialog(
        targetGType: Int,
        action: String,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ) {
        val activity = activity ?: return
        // Also stops for an activity that is finishing or destroyed, not only for a detached
        // fragment.
        if (activity.isFinishing || activity.isDestroyed) return
        // The event name carries the action, for example room_mode_switch_mine for the room type
        // click.
        AnalyticsReporter.reportEvent("room_mode_switch_$action")
        GameRoomPromptDialogBuilder(activity).apply {
            setTitle(getString(GroupStrings.str_app_game_room_mode_switch_reminder_title))
            // The body names the mode being switched to: the game text for target 3 and the party
            // text for anything else.
            content = getString(
                if (targetGType == 3) GroupStrings.str_app_group_recommend_game else GroupStrings.str_app_group_recommend_party,
            )
            setNegativeAction(getString(GroupStrings.str_app_tips_cancel)) { onCancel() }
            setPositiveAction(getString(GroupStrings.str_app_game_room_switch)) { onConfirm() }
        }.show()
    }

    /**
     * Ignores a gid of 0 or below. Only 1 or 3 go into the bundle, so a value such as 0 opens the
     * room with an empty bundle. refreshOnResume is set before navigating, so coming back reloads
     * the list.
     */
    fun enterRoom(
        group: Group,
        pendingModeSwitchTargetGType: Int,
    ) {
        if (group.gid <= 0) return
        val bundle =
            Bundle().apply {
                if (pendingModeSwitchTargetGType == 1 ||
                    pendingModeSwitchTargetGType == 3
                ) {
                    putInt(PAGE_GROUP_PENDING_MODE_SWITCH_TARGET, pendingModeSwitchTargetGType)
                }
            }

        refreshOnResume = true
        AppRouter.openGroupWithBundle(group.gid, bundle)
        AnalyticsReporter.reportEvent("enter_your_own_room")
    }

    /**
     * Null shows the empty card and hides the group card. A group does the reverse, registers its
     * gid with GroupRoomManager and fills every field of the card.
     */
    fun bindGroup(group: Group?) {
        currentGroup = group
        binding.emptyLayout.visibility = if (group != null) View.GONE else View.VISIBLE
        binding.groupInfoLayout.visibility = if (group != null) View.VISIBLE else View.GONE
        if (group != null) {
            GroupRoomManager.getInstance().updateMyGroupId(group.gid)
            val logoUrl = group.logourl
            ImageLoadUtils.loadRoomIcon(binding.groupLogo, logoUrl)
            val isGameGroup = group.gType == 3
            binding.roomTypeBg.setImageResource(
                if (isGameGroup) {
                    GroupDrawables.bg_mine_room_game
                } else {
                    GroupDrawables.bg_mine_room_party
                },
            )
            // Mirrors the background horizontally in right-to-left layouts.
            binding.roomTypeBg.scaleX = if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f
            binding.roomTypeText.setText(
                if (isGameGroup) {
                    GroupStrings.str_app_group_recommend_game
                } else {
                    GroupStrings.str_app_group_recommend_party
                },
            )
            binding.roomTypeText.setTextColor(
                Color.parseColor(
                    if (isGameGroup) "#C28B13" else "#BB78E4",
                ),
            )
            // The switch icon shows only for gType 3 or 1 when the opposite type is in
            // supportGTypes. Example: gType 1 with supportGTypes [1, 3] shows it, and gType 1 with
            // [1] hides it.
            val targetGType = if (group.gType == 3) 1 else 3
            binding.roomTypeSwitch.visibility =
                if ((group.gType == 3 || group.gType == 1) &&
                    group.supportGTypes.contains(targetGType)
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.roomTypeSwitch.setImageResource(
                if (isGameGroup) {
                    GroupDrawables.ic_mine_room_type_switch_game
                } else {
                    GroupDrawables.ic_mine_room_type_switch_party
                },
            )
            // A null name is shown as empty text.
            val groupName = group.name ?: ""
            binding.groupName.setText(groupName)
            // Sets the selected state, which a TextView needs for marquee scrolling if its layout
            // enables that.
            binding.groupName.isSelected = true

            ImageLoadUtils.loadCountryIcon(binding.groupCountryIcon, group.countryIcon)
            // 房间公告
            val roomNotice = getAnnouncementOrDefault(group.announcement, group.gType)
            binding.noticeText.setText(roomNotice)

            // 房间勋章
            if (group.medals.isNullOrEmpty()) {
                binding.topHolder.visibility = View.GONE
            } else {
                binding.topHolder.visibility = View.VISIBLE
            }
            // Medal images are bound even for a null or empty list; in that case topHolder has
            // already been hidden.
            binding.medalIcons.bindImages(group.medals)

            // hasPassword is nullable, and null counts as no password.
            val needPwd = group.hasPassword == true
            binding.lockedIcon.let {
                if (needPwd) {
                    it.visibility = View.VISIBLE
                    it.setImageResource(GroupDrawables.mine_room_lock)
                } else {
                    it.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Builds each tab's custom view from custom_tab_item and fills its icon and title by position.
     * Any position above 1 uses index 2, so a fourth page would repeat the look of the third tab.
     */
    inner class TabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(
            tab: TabLayout.Tab,
            position: Int,
        ) {
            // Inflated without a parent, so the root view gets no layout params; the safe calls
            // below rely on that.
            val tabView =
                LayoutInflater
                    .from(context)
                    .inflate(
                        LayoutIds.custom_tab_item,
                        null,
                        false,
                    )
            // The !! throws at once if the layout lacks one of these ids.
            val tabContainer = tabView.findViewById<ViewGroup>(GroupViewIds.tab_container)!!
            val tabIcon = tabView.findViewById<ImageView>(GroupViewIds.tab_icon)!!
            val tabText = tabView.findViewById<TextView>(GroupViewIds.tab_text)!!
            tabContainer.layoutParams?.width = scaleWidth(75)
            tabIcon.layoutParams?.apply {
                width = scaleWidth(48)
                height = scaleWidth(48)
            }

            val paddingTop = scaleWidth(10)
            val paddingBottom = scaleWidth(2)
            val paddingHorizontal = scaleWidth(6)
            // Padding of 6, 10, 6 and 2 scaled units inside the 48-unit icon leaves the image
            // about 36 by 36 units.
            tabIcon.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)

            when (position) {
                0 -> {
                    tabIconRes
                        .getOrNull(0)
                        ?.let { tabIcon.setImageResource(it) }
                    tabText.text = resources.getString(tabTitleRes[0])
                }

                1 -> {
                    tabIconRes
                        .getOrNull(1)
                        ?.let { tabIcon.setImageResource(it) }
                    tabText.text = resources.getString(tabTitleRes[1])
                }

                else -> {
                    tabIconRes
                        .getOrNull(2)
                        ?.let { tabIcon.setImageResource(it) }
                    tabText.text = resources.getString(tabTitleRes[2])
                }
            }
            tab.customView = tabView
        }
    }
}
