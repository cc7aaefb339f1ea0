/*
 * Hosts the room theme settings screen: a top bar, a tab indicator and a ViewPager2 whose pages
 * are GroupBackgroundFragment instances. initViewObservable builds the top bar, attaches a
 * CommonNavigator to the indicator, binds the indicator to the pager, registers a page-change
 * callback and only then assigns the pager adapter. The callback switches the background, back
 * icon, title colour and tab title palette between two looks. It uses isLightTheme as shared state
 * so the tab title views are recoloured only when the look actually changes. The group id arrives
 * through ARouter injection under page_group_id and is forwarded to every page.
 */
package com.pelbemex.module.group.theme

import com.pelbemex.base.widget.DoubleSizePagerTitleView
import com.pelbemex.module.group.common.GroupDeferredSupplier
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ActivityVp2Adapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.utils.ViewPagerIndicatorHelper
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ActivityGroupThemeBinding
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.pelbemex.base.R as BaseR

/**
 * GroupThemeActivity
 *
 */
@SuppressLint("NotifyDataSetChanged")
@Route(path = "/module_group/GroupThemeActivity", name = "房间主题设置")
class GroupThemeActivity : Hilt_GroupThemeActivity<ActivityGroupThemeBinding, BaseViewModel>(ActivityGroupThemeBinding::inflate) {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * Records which palette the tab titles carry now. The position-2 branch sets it true and every
     * other position sets it false, so each branch recolours the title views only when coming from
     * the other palette.
     */
    @JvmField
    var isLightTheme = false

    @JvmField
    val tabTitles = arrayOf(R.string.str_app_group_setting_backgroud, R.string.str_app_group_setting_mic_seat_skin)

    @Autowired(name = "page_group_id")
    @JvmField
    var groupId: Long? = 0L

    /**
     * Lazy, so the title views are built only when first needed; both page branches reuse the
     * same two title views.
     */
    @JvmField
    val titleViewsLazy = lazy {
        @Suppress("UNCHECKED_CAST")
        GroupDeferredSupplier(this, 18).invoke() as Array<DoubleSizePagerTitleView>
    }

    override fun initViewObservable() {
        val binding = binding
        val context: Context = hostContext
        val titleRes = R.string.str_app_group_theme_title
        val backRes = R.drawable.main_back
        binding.topBarLayout?.run {
            // -2: no left button, -1: default back button
            val leftButton = when (backRes) {
                -2 -> null
                -1 -> addLeftBackImageButton()
                else -> addLeftImageButton(backRes, BaseR.id.topbar_left_button)
            }
            // Vertically centres whichever left button was created; in the -2 case there is no
            // button and the ?. calls skip both this step and the click handler.
            leftButton?.updateRelativeLayoutParams { addRule(RelativeLayout.CENTER_VERTICAL) }
            // Finishes the screen only when hostContext is an Activity; with any other context the
            // click does nothing.
            leftButton?.onClick { (context as? Activity)?.finish() }
            if (titleRes != -1) {
                setTitle(ContextUtils.getStringRes(titleRes))
            }
            TopBarButtonHelper.adjustTopBarButtons(this)
        }

        //Tab
        val commonNavigator = CommonNavigator(hostContext)
        // In MagicIndicator, adjustMode makes the tabs split the indicator's width evenly instead
        // of scrolling.
        commonNavigator.adjustMode = true
        val adapter = ThemeTabAdapter(this, binding)
        commonNavigator.adapter = adapter
        val magicIndicator = binding.indicator
        magicIndicator.navigator = commonNavigator
        val viewPager = binding.viewPager
        ViewPagerIndicatorHelper.bindIndicator(magicIndicator, viewPager)
        // Registered before the adapter is assigned below, so it is already in place for the first
        // page selection the pager reports.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Position 2 gets the image background, white back icon and white title, and
                // returns early so the white-background branch below does not also run.
                if (position == 2) {
                    binding.backgroundImageView.setBackgroundResource(R.drawable.img_bg_room_theme)
                    // Finds the back button by the topbar_left_button id it was given in the top
                    // bar setup; when no such view exists, the icon swap is skipped.
                    binding.topBarLayout.findViewById<QMUIAlphaImageButton>(R.id.topbar_left_button)?.setImageResource(R.drawable.main_back_white)
                    binding.topBarLayout.titleView?.setTextColor(ContextUtils.getColorRes(R.color.white))
                    if (!isLightTheme) {
                        // Reading the lazy value here builds the title views on the first palette
                        // switch if nothing has built them yet.
                        val titleViews = titleViewsLazy.value
                        titleViews.forEachIndexed { index, textView ->
                            textView.setNormalColor(ContextUtils.getColorRes(R.color.c_99EBECF5))
                            textView.setSelectedColor(ContextUtils.getColorRes(R.color.white))
                            if (index == 2) {
                                textView.setTextColor(ContextUtils.getColorRes(R.color.white))
                            } else {
                                textView.setTextColor(ContextUtils.getColorRes(R.color.c_99EBECF5))
                            }
                        }
                    }
                    isLightTheme = true
                    return
                }

                // Every other position restores the white background, dark back icon and black
                // title. Tab titles are recoloured only if the previous call left them in the
                // other palette.
                binding.backgroundImageView.setBackgroundResource(R.color.white)
                binding.topBarLayout.findViewById<QMUIAlphaImageButton>(R.id.topbar_left_button)?.setImageResource(R.drawable.main_back)
                binding.topBarLayout.titleView?.setTextColor(ContextUtils.getColorRes(R.color.black))
                if (isLightTheme) {
                    val titleViews = titleViewsLazy.value
                    titleViews.forEach { textView ->
                        textView.setNormalColor(ContextUtils.getColorRes(R.color.c_9936373D))
                        textView.setSelectedColor(ContextUtils.getColorRes(R.color.c_ff36373d))
                        textView.setTextColor(ContextUtils.getColorRes(R.color.c_9936373D))
                    }
                }
                isLightTheme = false
            }
        })
        // Each page is a new GroupBackgroundFragment whose arguments carry the group id (0 when
        // the injected id is null) and its own position as page_type.
        viewPager.adapter = ActivityVp2Adapter(this, 2) { position ->
            val fragment = GroupBackgroundFragment()
            val bundle = Bundle()
            bundle.putLong("page_group_id", groupId ?: 0L)
            bundle.putInt("page_type", position)
            fragment.arguments = bundle
            fragment
        }
    }

    override fun isMainActivity() = true

    override fun onDestroy() {
        super.onDestroy()
    }

}
