/*
 * Builds a one-page ranking screen. The top bar gets a back button and, when the remote URL config
 * has a non-empty monthly_reward value, a right-hand reward button. A CommonNavigator title
 * indicator is then linked to a ViewPager2 whose page count comes from titles and whose pages are
 * built by ActionDispatcher(11). Page selections are tied to this activity's lifecycle and each
 * one is passed to CallbackDispatcher. onDestroy detaches the pager adapter before the base
 * teardown.
 */
package com.pelbemex.module.mine.rank

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.audio.SharedHelpers
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.ViewIds
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ActivityVp2Adapter
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.utils.ViewPagerIndicatorHelper
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.cn.task.child.FileOrRouteAction
import com.pelbemex.module.group.widget.CallbackDispatcher
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ActivityGuariansRankBinding
import com.pelbemex.module.mine.language.ActionDispatcher
import com.pelbemex.service.entity.URLConfig
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/module_mine/GuardiansRankActivity")
class GuardiansRankActivity :
    Hilt_GuardiansRankActivity<ActivityGuariansRankBinding, BaseViewModel>(ActivityGuariansRankBinding::inflate) {
    /**
     * titles has one entry, and titles.size is the page count handed to the pager adapter, so
     * adding a title here adds a page.
     */
    val titles = arrayListOf(StringRes2.str_guardians_rank_title)

    /**
     * The top bar is set up first, then the indicator, then the pager; the adapter is assigned
     * before page selections are subscribed, so every emitted position refers to a real page.
     */
    override fun onPostInit() {
        val context = hostContext
        val mainBackWhite = DrawableRes2.main_back_white
        val topBar = binding.topBar
        // topBar is nullable; without it the back and reward buttons are skipped, but the
        // indicator and pager are still set up.
        if (topBar != null) {
            // -2: no back button, -1: default back button, otherwise a custom icon
            val backButton: QMUIAlphaImageButton? = when (mainBackWhite) {
                -2 -> null
                -1 -> topBar.addLeftBackImageButton()
                else -> topBar.addLeftImageButton(mainBackWhite, ViewIds.topbar_left_button)
            }
            // Layout params are only changed when a button was actually created, which is not the
            // case for the -2 value.
            if (backButton != null) {
                backButton.updateRelativeLayoutParams(RankLayoutParamsSetter)
            }
            // If hostContext is not an Activity, the safe cast yields null and the click does
            // nothing.
            backButton?.onClick {
                (context as? Activity)?.onBackPressed()
            }
            // A null config makes monthlyReward null, and isNullOrEmpty then suppresses the reward
            // button; an empty string does the same.
            val urlConfig: URLConfig? = SharedHelpers.dynamicUrlConfig(LinkManager.Companion)
            val monthlyReward = urlConfig?.monthly_reward
            if (!monthlyReward.isNullOrEmpty()) {
                val rewardButton = topBar.addRightImageButton(
                    DrawableRes2.ic_lucky_bag_quetsion,
                    MineViewIds.topbar_right_button
                )
                // The click hands the captured monthlyReward value, the constant 1 and the clicked
                // view to FileOrRouteAction.
                rewardButton.onClick { FileOrRouteAction(monthlyReward, 1).invoke(it) }
            }
            // This runs after both the left and right buttons may have been added, so the
            // adjustment covers whichever buttons exist.
            TopBarButtonHelper.adjustTopBarButtons(topBar)
        }

        val commonNavigator = CommonNavigator(hostContext)
        // With adjust mode off, title items keep their own widths instead of being spread over the
        // navigator's full width.
        commonNavigator.setAdjustMode(false)
        val adapter = RankTitleAdapter(this, binding)
        commonNavigator.adapter = adapter
        val indicator = binding.indicator
        indicator.navigator = commonNavigator
        val viewPager = binding.rankPager
        ViewPagerIndicatorHelper.bindIndicator(indicator, viewPager)
        val vp2Adapter = ActivityVp2Adapter(
            this,
            titles.size,
            { ActionDispatcher(11).invoke(it) as Fragment }
        )
        viewPager.adapter = vp2Adapter
        // RxBinding's pageSelections emits the current page on subscribe and then each new
        // selection, and the lifecycle binding stops delivery when this activity's lifecycle ends.
        viewPager.pageSelections()
            .bindLifecycleObservable(this)
            .subscribeObservableWithDefaults(onNext = { CallbackDispatcher(binding, 29).invoke(it) })
    }

    override fun onDestroy() {
        try {
            // Detaching the adapter is wrapped so that any exception is only printed and
            // super.onDestroy still runs.
            binding.rankPager.adapter = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
