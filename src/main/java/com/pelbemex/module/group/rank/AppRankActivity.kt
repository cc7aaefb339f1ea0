/*
 * Builds the ranking screen: a ViewPager2 of rank fragments, a tab controller that mirrors the
 * selected page, and a top bar with back and reward buttons. Order matters in initViewObservable:
 * the tab click wiring comes first, then the pager holder is handed to the controller, then the
 * adapter is set before jumping to the routed pageChangeIndex. After that, page changes flow back
 * through the registered callback into tabController.setCurrentIndex, which also swaps the right
 * bar icon. Family medal pages are appended after the nine fixed pages, so any index of 9 or above
 * means a family page.
 */
package com.pelbemex.module.group.rank

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.audio.SharedHelpers
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.ViewIds
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ActivityVp2ListAdapter
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.isRubyOpen
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.app.CallbackRunnable
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.ActivityAppRankBinding
import com.pelbemex.cn.sku.exchange.BackClickListener
import com.pelbemex.module.group.pk.LayoutParamsSizer
import com.pelbemex.module.group.dialog.finger.DispatchLambda
import com.pelbemex.module.group.dialog.invate.LambdaDispatcher
import com.pelbemex.module.group.widget.RankTabClickListener
import com.pelbemex.module.group.widget.RankTabController
import com.pelbemex.service.entity.URLConfig
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import router.AppRouter
import com.jakewharton.rxbinding4.viewpager2.pageSelections

@Route(path = "/module_group/AppRankActivity")
class AppRankActivity : Hilt_AppRankActivity<ActivityAppRankBinding,BaseViewModel>(ActivityAppRankBinding::inflate) {
    @Autowired(name = "page_change_index")
    @kotlin.jvm.JvmField
    var pageChangeIndex = 0

    /**
     * Starts as the routed pageChangeIndex once initViewObservable runs.
     */
    var selectedIndex = 0

    val tabController = RankTabController()
    val titles = mutableListOf(
        GroupStrings.str_app_rank_title_charm,
        GroupStrings.str_app_rank_title_wealth,
        GroupStrings.str_app_rank_title_group,
    )

    val icons = mutableListOf(
        GroupDrawables.ic_rank_charm_bg,
        GroupDrawables.ic_rank_wealth_bg,
        GroupDrawables.ic_rank_group_bg,
    )

    override fun isMainActivity(): Boolean = true

    override fun initViewObservable() {
        // When Ruby is open, its title and icon are inserted at index 2, which shifts the group
        // entries to index 3 in both lists.
        if (isRubyOpen()) {
            titles.add(2, GroupStrings.str_app_sku_ruby)
            icons.add(2, GroupDrawables.ic_rank_ruby_bg)
        }

        binding.apply {
            // Runs CallbackRunnable with mode 12 once on the main thread, 2000 ms after setup.
            Handler(Looper.getMainLooper()).postDelayed(CallbackRunnable(this@AppRankActivity, 12), 2000)
            selectedIndex = pageChangeIndex

            with(tabController){
                viewBinding = this@apply
                // Keys 1 to 4 all start with the value 1 before any tab is clicked.
                tabSelections.apply {
                    put(1, 1)
                    put(2, 1)
                    put(3, 1)
                    put(4, 1)
                }
                // The four category click areas use listener indices 0 to 3, and the daily, weekly
                // and monthly areas use 4 to 6.
                viewBinding.titleWealthClick.onClick(block = RankTabClickListener(tabController,0))
                viewBinding.titleCharmClick.onClick(block = RankTabClickListener(tabController,1))
                viewBinding.titleRoomClick.onClick(block = RankTabClickListener(tabController,2))
                viewBinding.titleFamilyClick.onClick(block = RankTabClickListener(tabController,3))

                viewBinding.flBgTitleDaily.onClick(block = RankTabClickListener(tabController,4))
                viewBinding.flBgTitleWeekly.onClick(block = RankTabClickListener(tabController,5))
                viewBinding.flBgTitleMonthly.onClick(block = RankTabClickListener(tabController,6))
                // The initial tab is chosen by currentTab. 1 clicks titleWealth, 2 clicks
                // titleCharm, and any other value clicks titleRoom. These are the title views, not
                // the *Click areas wired above.
                when(currentTab){
                    1 ->{viewBinding.titleWealth.performClick()}
                    2 ->{viewBinding.titleCharm.performClick()}
                    else ->{viewBinding.titleRoom.performClick()}
                }
            }


            tabController.rankPager = ActivityBindingHolder(this@AppRankActivity,this)


            val context: Context = hostContext
            val backIconRes = GroupDrawables.main_back_white
            val bar: QMUITopBarLayout? = topBar
            if (bar != null) {
                // -2 means no back button, -1 the default back icon
                val backButton: QMUIAlphaImageButton? = if (backIconRes != -2) {
                    if (backIconRes != -1) bar.addLeftImageButton(backIconRes, ViewIds.topbar_left_button)
                    else bar.addLeftBackImageButton()
                } else {
                    null
                }
                backButton?.updateRelativeLayoutParams(LayoutParamsSizer)
                backButton?.onClick(block = BackClickListener(context))
                // The reward button is added only when monthly_reward in the dynamic URL config is
                // non-empty. A tap passes that value to DispatchLambda with mode 10.
                val urlConfig: URLConfig? = SharedHelpers.dynamicUrlConfig(LinkManager.Companion)
                val monthlyReward = urlConfig?.monthly_reward
                if (!monthlyReward.isNullOrEmpty()) {
                    val rewardButton = bar.addRightImageButton(GroupDrawables.ic_monthly_reward, GroupViewIds.topbar_right_button)
                    rewardButton.onClick { DispatchLambda(this@AppRankActivity, monthlyReward, 10).invoke(it) }
                }
                // Called after all bar buttons are added, so the adjustment sees the final set.
                TopBarButtonHelper.adjustTopBarButtons(bar)
            }

            // The index is (first − 1) × 3 + (second − 1). For example, newInstance(2, 3) sits at
            // index 5 and the last fixed page is index 8.
            val fragments = mutableListOf<Fragment>(
                AppRankFragment.newInstance(1, 1),
                AppRankFragment.newInstance(1, 2),
                AppRankFragment.newInstance(1, 3),

                AppRankFragment.newInstance(2, 1),
                AppRankFragment.newInstance(2, 2),
                AppRankFragment.newInstance(2, 3),

                AppRankFragment.newInstance(3, 1),
                AppRankFragment.newInstance(3, 2),
                AppRankFragment.newInstance(3, 3),


                )
            // Medal fragments are appended only when family is open and mineProvider is non-null.
            // Otherwise no pages exist from index 9 on, and when family is closed its title and
            // click area are hidden.
            if(UserUtils.isFamilyOpen()){
                AppRouter.mineProvider?.apply {
                    fragments.addAll(getMedalList().filterIsInstance<Fragment>())
                }
            } else {
                binding.titleFamilyClick.setGone()
                binding.titleFamily.setGone()
            }
            acAppRankVp2.apply {
                // Keeps two pages on each side of the current one alive.
                offscreenPageLimit = 2
                adapter = ActivityVp2ListAdapter(this@AppRankActivity,fragments)
                // Each selected position is passed to LambdaDispatcher with mode 15. The
                // subscription is bound to the activity's lifecycle.
                this.pageSelections().bindLifecycleObservable(this@AppRankActivity)
                    .subscribeObservableWithDefaults(onNext = { LambdaDispatcher(this@AppRankActivity, 15).invoke(it) })
            }

            // This comes after the adapter is set, because ViewPager2 has no pages to move to
            // without one. The jump is not animated.
            acAppRankVp2.setCurrentItem(pageChangeIndex, false)

            acAppRankVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    tabController.setCurrentIndex(position)
                    try {
                        // Positions of 9 or above are the appended medal pages and show the help
                        // icon; lower positions show the reward icon. If no reward button was
                        // added, the lookup returns null and nothing changes.
                        if (position >= 9) {
                            val rightImageButton: ImageButton? =
                                topBar.findViewById(GroupViewIds.topbar_right_button)
                            rightImageButton?.setImageResource(GroupDrawables.ic_family_top_help)
                        } else {
                            val rightImageButton: ImageButton? =
                                topBar.findViewById(GroupViewIds.topbar_right_button)
                            rightImageButton?.setImageResource(GroupDrawables.ic_monthly_reward)

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }
    override fun onDestroy() {
        try {
            // Detaching the fragment adapter comes before super.onDestroy(). Any exception is only
            // printed, so destruction still continues.
            binding.acAppRankVp2.adapter = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

}
