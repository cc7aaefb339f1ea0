/*
 * Hosts the store screen: a top bar, the user's coin and ruby balances, a tab indicator and a
 * six-page ViewPager2 of store categories. onAfterCreate subscribes to balance changes from
 * GlobalUserManager and then asks it to refresh, so the labels fill in when the new values arrive.
 * onPostInit builds the top bar and the indicator, then sets up the pager's pages. It records each
 * selected page in lastTabIndex and, last of all, jumps to pageChangeIndex when the route asked
 * for a page other than the first. The top-bar text button and the recharge label both hand their
 * clicks to RechargeClickConsumer.
 */
package com.pelbemex.module.mine.store

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.adapters.preserveMarginOnInsets
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ActivityVp2Adapter
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.createColorStateList
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isRubyOpen
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.utils.ViewPagerIndicatorHelper
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ActivityPelbemexStoreBinding
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/module_mine/PelbemexStoreActivity", name = "商店")
class PelbemexStoreActivity :
    Hilt_PelbemexStoreActivity<ActivityPelbemexStoreBinding, BaseViewModel>(ActivityPelbemexStoreBinding::inflate) {

    /**
     * Filled from the route extra "page_change_index". When that extra is absent it stays 0, the
     * first tab. It indexes the pages in tabTitleIds order, so 3 opens the profile card page.
     */
    @Autowired(name = "page_change_index")
    @JvmField
    var pageChangeIndex: Int = DEFAULT_PAGE_INDEX

    /**
     * Updated on every page selection in onPostInit. It starts at 0 to match the pager's initial
     * page.
     */
    var lastTabIndex: Int = 0

    // 显示的页面titles
    val tabTitleIds = arrayOf(
        StringRes2.str_app_store_type_headwears,
        StringRes2.str_app_store_type_mounts,
        StringRes2.str_app_store_type_bubble,
        StringRes2.str_app_store_type_profile_card,
        StringRes2.str_app_store_type_profile_decoration,
        StringRes2.str_app_group_setting_entry_effect
    )

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    override fun isMainActivity(): Boolean = true

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        val manager = GlobalUserManager.getSingleton()
        // Both subscriptions are made before the refresh calls below, so the refreshed values
        // reach the labels. bindLifecycle ties each subscription to this activity.
        manager.registerUserCoinChanged()
            .bindLifecycle(this)
            .subscribeWithDefaults(
                onNext = {
                    binding.acChatStoreGoldTv.text = it.toString()
                }
            )
        manager.registerUserRubyChanged()
            .bindLifecycle(this)
            .subscribeWithDefaults(
                onNext = {
                    binding.acChatStoreRubyTv.text = it.toString()
                }
            )

        // 刷新金币与红宝石
        manager.refreshUserCoin()
        manager.refreshUserRuby()
    }

    override fun onPostInit() {
        val context = hostContext
        binding.apply {
            // topBar
            topBar.apply {
                // The back button may come back null, hence the safe call. A tap finishes the host
                // only when hostContext is an Activity.
                addLeftBackImageButton()?.apply {
                    updateRelativeLayoutParams {
                        rightMargin = dp(3)
                    }
                    onClick {
                        (context as? Activity)?.finish()
                    }
                }
                setTitle(getStringRes(StringRes2.str_app_store_title))
                addRightTextButton(
                    StringRes2.str_app_store_mine,
                    MineViewIds.topbar_right_button
                ).apply {
                    setTextColor(
                        createColorStateList(
                            getColorRes(ColorRes2.c_FF0084FF),
                            getColorRes(ColorRes2.c_BF0084FF),
                            getColorRes(ColorRes2.c_800084FF)
                        )
                    )
                    // Clicks pass through TimerUtils.createDuration(1000) before reaching
                    // RechargeClickConsumer. A stream error is only printed.
                    clicks()
                        .compose(TimerUtils.createDuration(1000))
                        .subscribe(RechargeClickConsumer(this@PelbemexStoreActivity), {
                            it.printStackTrace()
                        })
                }
                addRightImageButton(
                    DrawableRes2.icon_myitems_24,
                    MineViewIds.topbar_right_button1
                ).apply {
                    clicks()
                        .compose(TimerUtils.createDuration(1000))
                        .subscribe(UserStoreNavigator(this@PelbemexStoreActivity), {
                            it.printStackTrace()
                        })
                    updateRelativeLayoutParams {
                        rightMargin = dp(28)
                    }
                }
                // This runs after both right-hand buttons are added, so it sees the final set of
                // buttons.
                TopBarButtonHelper.adjustTopBarButtons(this)
            }

            // The ruby icon and amount are shown only when isRubyOpen() is true. Otherwise GONE
            // removes them from the layout entirely.
            acChatStoreRubyIv.visibility = if (isRubyOpen()) View.VISIBLE else View.GONE
            acChatStoreRubyTv.visibility = if (isRubyOpen()) View.VISIBLE else View.GONE
            acChatStoreLL.updateLinearLayoutParams {
                setMargins(dp(0), dp(0), dp(29), dp(3))
            }
            acChatStoreLL.preserveMarginOnInsets()

            // 指示器设置
            val navigator = CommonNavigator(hostContext)
            // With adjust mode off, tabs keep their own widths and the bar scrolls, instead of six
            // titles being stretched across the screen.
            navigator.isAdjustMode = false
            // StoreTitleAdapter gets the activity, the navigator and the binding.
            navigator.adapter = StoreTitleAdapter(this@PelbemexStoreActivity, navigator, this)
            acPelbemexStoreIndicatorMi.navigator = navigator

            // viewpager2
            val viewPager2 = acPelbemexStoreVp2
            ViewPagerIndicatorHelper.bindIndicator(acPelbemexStoreIndicatorMi, viewPager2)
            // There are six pages, one per tabTitleIds entry, and this count must match that
            // array. Position 2 gets the nested bubble fragment. Every other position gets
            // PelbemexStoreFragment, with the position as "page_type", which picks its analytics
            // event, item layout and data.
            viewPager2.adapter = ActivityVp2Adapter(this@PelbemexStoreActivity, 6) { position ->
                val args = Bundle()
                args.putInt("page_type", position)
                if (position == 2) {
                    PelbemexStoreBubbleFragment().also { it.arguments = args }
                } else {
                    PelbemexStoreFragment().also { it.arguments = args }
                }
            }

            // 页面选择变化
            viewPager2.pageSelections()
                .bindLifecycle(this@PelbemexStoreActivity)
                .subscribeWithDefaults(
                    onNext = {
                        lastTabIndex = it
                    }
                )

            // The recharge label uses the same consumer and the same 1000 passed to createDuration
            // as the top-bar text button, so both react the same way.
            acChatStoreRechargeTv.clicks()
                .compose(TimerUtils.createDuration(1000))
                .subscribe(RechargeClickConsumer(this@PelbemexStoreActivity), {
                    it.printStackTrace()
                })
            // 跳转到指定页面
            if (pageChangeIndex != DEFAULT_PAGE_INDEX) {
                viewPager2.setCurrentItem(pageChangeIndex, false)
            }
        }
    }
}
