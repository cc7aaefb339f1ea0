/*
 * Supplies the tab strip of the honor wall to a MagicIndicator CommonNavigator. Its titles and
 * count come from the current snapshot of a StateFlow of tab types. A tab click changes selection
 * only through selectTab. selectTab moves the navigator's indicator, writes the new index into a
 * shared IntRef and pushes the tab type into the view model's selectedTypeState. The view model's
 * selection flows back through the collector in the tab-list collector file.
 */
package com.pelbemex.module.mine.medal.version620.main

import app.adapters.setThrottledClickListener
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.StringRes2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.blankj.utilcode.util.SizeUtils

class WallTabNavigatorAdapter(
    private val pagerListener: CommonNavigator,
    private val tabList: StateFlow<List<MedalTabType>>,
    private val selectedIndex: Ref.IntRef,
    private val viewModel: AppMedalViewModel,
) : CommonNavigatorAdapter() {
    /**
     * Reads the flow's current value on each call, so the count changes only when the navigator
     * asks the adapter again.
     */
    override fun getCount(): Int = tabList.value.size

    private val scanningIndicatorAnimatorUpdateListener =
        ValueAnimator.AnimatorUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Splits the animated fractional position into a page and an offset. For example, 1.25
            // becomes page 1 with offset 0.25, which is what onPageScrolled expects.
            val position = value.toInt()
            pagerListener.onPageScrolled(position, value - position, 0)
        }

    private val fastOutSlowInInterpolator = AccelerateDecelerateInterpolator()
    private val fastOutSlowEndAnimationListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Reports the scroll as idle when the animation ends, so the navigator stops treating
            // it as a drag.
            pagerListener.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE)
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = SizeUtils.dp2px(4f).toFloat()
            // With a single tab the line width is 0 dp, so no indicator line shows. With more than
            // one tab it is a fixed 12 dp bar (MODE_EXACTLY).
            lineWidth = SizeUtils.dp2px(if (tabList.value.size > 1) {
                    12f
                } else {
                    0f
                }).toFloat()
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(1.6f)
            setColors(context.getColor(android.R.color.white))
            // A 100 dp radius on a 4 dp tall line gives the bar fully rounded ends.
            roundRadius = SizeUtils.dp2px(100f).toFloat()
            yOffset = resources.getDimension(DimenRes2.dp6)
        }
    }

    override fun getTitleView(context: Context, i: Int): IPagerTitleView {
        return ColorTransitionPagerTitleView(context).apply {
            setTypeface(null, Typeface.BOLD)
            text = when (tabList.value[i]) {
                MedalTabType.MEDAL -> context.getString(StringRes2.str_app_honor_wall_medal)
                MedalTabType.TITLE -> context.getString(StringRes2.str_app_app_honor_wall_title)
                MedalTabType.IDENTIFY -> context.getString(StringRes2.str_app_honor_wall_identify)
            }
            normalColor = context.getColor(ColorRes2.c_99FFFFFF)
            selectedColor = context.getColor(android.R.color.white)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
            // Taps are throttled to one per 500 ms, so rapid taps on a title change the selection
            // only once.
            setThrottledClickListener(500L) { selectTab(i, triggerClickListener = true) }
        }
    }

    fun selectTab(newIndex: Int, triggerClickListener: Boolean) {
        val type = tabList.value.getOrNull(newIndex)
        // Re-selecting the current tab, or an index outside the current list, is a no-op. For
        // example, index 3 with two tabs changes nothing.
        if (selectedIndex.element == newIndex || type == null) return
        pagerListener.onPageSelected(newIndex)
        // Reporting idle and then a zero-offset scroll on the new page makes the indicator jump
        // straight to the tab instead of animating.
        pagerListener.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE)
        pagerListener.onPageScrolled(newIndex, 0f, 0)
        // Written before the view model update, so the collector's echoed call to selectTab with
        // the same index hits the early return.
        selectedIndex.element = newIndex
        viewModel.selectedTypeState.update { type }
    }
}
