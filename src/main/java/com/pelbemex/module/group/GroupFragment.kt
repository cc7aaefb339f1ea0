/*
 * Home tab fragment with a two-page ViewPager2 (mine and recommend) under an indicator, whose
 * top-bar images and colors come from MainThemeManager. initData applies the theme, wires the
 * pager, indicator and click handlers, then restores a page index stored in KvStore. onFirstResume
 * loads the group list, and setGroup records whether a group exists. EventBus events reload the
 * list after a group is created and re-apply the theme. onPause and onResume stop and restart the
 * task-entry SVGA animation, and onDestroy tears down the benefits dialog and the pager adapter.
 */
package com.pelbemex.module.group

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import app.adapters.loadImage
import app.dispatch.ActionDispatcher2
import app.eventbus.EventType
import app.api.GroupApi
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindView
import com.pelbemex.base.exts.bindViewObservable
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.setTouchSlopScale
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.theme.MainThemeManager
import com.pelbemex.base.utils.Constants
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.SvgaUtils
import com.pelbemex.base.utils.ViewPagerIndicatorHelper
import com.pelbemex.lib.gui.GuideManager
import com.pelbemex.module.chat.im.ChatDispatchCallback
import com.pelbemex.module.group.databinding.GroupFragmentGroupBinding
import com.pelbemex.module.group.new_hand.BenefitsDialogManager
import com.pelbemex.service.entity.Group
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.blankj.utilcode.util.ThreadUtils

class GroupFragment :
    BaseFragmentKt<GroupFragmentGroupBinding, HomeViewModel>(
        GroupFragmentGroupBinding::inflate,
    ) {
    /**
     * Set only by setGroup; both stay at their last values when a null group arrives.
     */
    var hasGroup = false
    var groupId = 0L

    /**
     * The color fields and the background below are filled by refreshThemeColors and hold 0, an
     * empty array or null until it runs.
     */
    @ColorInt
    var mainColorNormal = 0

    @ColorInt
    var mainColorSelect = 0

    @ColorInt
    var indicatorColors = IntArray(0)
    var homeRecommendBackground: Drawable? = null

    /**
     * Upper bound for the stored page index: any stored value of 2 or more is reset to page 0 in
     * initData.
     */
    val pageCount = 2 //分两页

    /**
     * Built once, on first access, when initData assigns it to roomHomePager.
     */
    val childAdapter by lazy { GroupFragmentInitializer(this, 0).invoke() as com.pelbemex.base.basic.vp2.ChildVp2Adapter }

    /**
     * Order matches the pager indices: 0 is mine, 1 is recommend.
     */
    val titleResIds: Array<Int> = arrayOf(
        GroupStrings.str_app_group_mine,
        GroupStrings.str_app_moment_main_recommend,
    )

    override fun isNeededEventBus(): Boolean = true

    override fun initData() {
        val binding: GroupFragmentGroupBinding = binding
        val manager = MainThemeManager.getSharedInstance()
        val hasDynamicTheme = manager.hasDynamicTheme()
        with(binding) {
            val roomHome = roomHomeButton
            val search = searchButton
            val backgroundImage = topBackgroundImage
            // A dynamic theme replaces all three top images; without one only the background gets
            // the bundled placeholder, and search and room-home keep their layout images.
            if (hasDynamicTheme) {
                backgroundImage.loadImage(manager.topBackgroundDrawable, false)
                search.loadImage(manager.topSearchDrawable, false)
                roomHome.loadImage(
                    manager.topRoomHomeDrawable,
                    false
                )
            } else {
                backgroundImage.showPlaceholder(GroupDrawables.bg_main_top)
            }
            refreshThemeColors()
            // 设置指示器
            val commonNavigator = CommonNavigator(mContext)
            val commonNavigatorAdapter = GroupPagerAdapter(this@GroupFragment,binding)
            commonNavigator.adapter = commonNavigatorAdapter
            indicator.navigator = commonNavigator
            roomHomePager.setTouchSlopScale(4)
            roomHomePager.adapter = childAdapter
            ViewPagerIndicatorHelper.bindIndicator(indicator, roomHomePager)
            // pageSelections emits the current item as soon as it is subscribed; skipInitialValue
            // drops that emission, so the dispatcher only sees later page changes, including the
            // delayed restore below.
            roomHomePager.pageSelections().skipInitialValue().bindViewObservable(this@GroupFragment)
                .subscribeObservableWithDefaults(
                    onNext = { ActionDispatcher2(binding, this@GroupFragment, 22).invoke(it) }
                )
            // Falls back to 1 (recommend) when nothing has been stored.
            var index = KvStore.mmkv.decodeInt(
                "app_main_last_open_index", 1
            )
            //index = 0 --> 我的
            //index = 1 --> 推荐
            //默认打开之后显示在推荐上
            roomHomePager.setCurrentItem(0, false)
            if (index >= pageCount) {
                index = 0
            }
            try {
                if (index != 0) ThreadUtils.runOnUiThreadDelayed({
                    roomHomePager.setCurrentItem(index, false)
                }, 200)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            search.onClick { ChatDispatchCallback(23).invoke(it) }
            roomHome.onClick(block = GroupFragmentCallback(this@GroupFragment, 1))
            // Posted to the main handler, so the runnable runs after the rest of initData has
            // finished.
            ToastHelper.mainHandler.post(GroupTaskRunnable(binding, 0))
            taskEnterSvga.onClick1000(block = GroupFragmentCallback(this@GroupFragment, 2))
            // 监听新人奖励图标显示情况
            GuideManager.getInstance().registerNewHandIconStateRelay()
                .bindViewObservable(this@GroupFragment).subscribeObservableWithDefaults(
                    onNext = GroupFragmentCallback(this@GroupFragment, 3)
                )
        }
    }

    /**
     * Also called again from onCreateGroupSuccess, so the group list is reloaded after a new group
     * is created; the request is bound to this fragment's view.
     */
    override fun onFirstResume() {
        GroupApi.getGroupList()
            .bindView(this)
            .subscribeWithDefaults(
                onError = GroupFragmentCallback(this, 4),
                onNext = GroupFragmentCallback(this, 0)
            )
    }

    /**
     * A null group only clears hasGroup; groupId and UserUtils.cachedUid keep their previous
     * values. A non-null group copies its gid into both.
     */
    fun setGroup(group: Group?) {
        try {
            hasGroup = group != null
            if (hasGroup) {
                groupId = group?.gid ?: 0L
                UserUtils.cachedUid = groupId
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 刷新主题颜色
     */
    fun refreshThemeColors() {
        // In both branches the normal and select colors come from the manager. Without a dynamic
        // theme, the indicator colors and the recommend background come from its
        // defaultThemeAdapter instead.
        val manager = MainThemeManager.getSharedInstance()
        if (manager.hasDynamicTheme()) {
            mainColorNormal = manager.mainColorNormal
            mainColorSelect = manager.mainColorSelect
            indicatorColors = manager.mainIndicatorColorSelect
            homeRecommendBackground = manager.homeReCommendBackgroundDrawable
        } else {
            mainColorNormal = MainThemeManager.getSharedInstance().mainColorNormal
            mainColorSelect = MainThemeManager.getSharedInstance().mainColorSelect
            indicatorColors =
                MainThemeManager.getSharedInstance().defaultThemeAdapter.mainIndicatorColorSelect
            homeRecommendBackground =
                MainThemeManager.getSharedInstance().defaultThemeAdapter.homeReCommendBackgroundDrawable
        }
    }

    /**
     * Delivered on a background thread, so the theme re-initialisation is pushed to the main
     * thread, while CREATE_GROUP_SUCCESS starts the list request directly from this thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCreateGroupSuccess(scopeEvent: EventType) {
        when (scopeEvent) {
            EventType.APP_MAIN_THEME_REFRESH -> {
                //刷新主题
                runOnMainThread {
                    GroupFragmentInitializer(this@GroupFragment, 1).invoke()
                }
            }

            EventType.CREATE_GROUP_SUCCESS -> {
                onFirstResume()
            }

            else -> {}
        }
    }

    /**
     * The benefits dialog is destroyed before the pager adapter is detached; a failure while
     * detaching is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        BenefitsDialogManager.getSharedInstance().destroyBenefitsDialog()
        try {
            binding.roomHomePager.adapter = null
        } catch (e: Exception) {
        }
    }

    /**
     * Pausing is paired with onResume, which restarts or releases the same view.
     */
    override fun onPause() {
        super.onPause()
        try {
            binding.taskEnterSvga.pauseAnimation()
        } catch (t: Exception) {
            //ignore
        }
    }

    /**
     * The animation path is read from the view tag stored under R.id.group_sign_more_enter. A
     * non-empty String tag replays that SVGA; a missing, non-String or empty tag releases the
     * view's animation.
     */
    override fun onResume() {
        super.onResume()
        try {
            val binding: GroupFragmentGroupBinding = binding
            val pathTag = binding.taskEnterSvga.getTag(R.id.group_sign_more_enter)
            val taskEnterPath: String? = if (pathTag is String) pathTag else null
            val hasIntTag = binding.taskEnterSvga.tag is Int
            val showTask = Constants.DEFAULT_VALUE
            if (!taskEnterPath.isNullOrEmpty()) {
                SvgaUtils.playSvga(binding.taskEnterSvga, taskEnterPath)
            } else {
                binding.taskEnterSvga.releaseSvga(true)
            }
        } catch (t: Exception) {
            //ignore
        }
    }

    /**
     * Runs on the main thread alongside onCreateGroupSuccess for the same theme event. It changes
     * the content background only under a dynamic theme; otherwise the current background is left
     * as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScopeEvent(scopeEvent: EventType) {
        when (scopeEvent) {
            EventType.APP_MAIN_THEME_REFRESH -> {
                //刷新主题
                val manager = MainThemeManager.getSharedInstance()
                if (manager.hasDynamicTheme()) {
                    val binding: GroupFragmentGroupBinding = binding
                    binding.contentLayout.background =
                        manager.homeReCommendBackgroundDrawable
                }
            }

            else -> {

            }
        }
    }
}
