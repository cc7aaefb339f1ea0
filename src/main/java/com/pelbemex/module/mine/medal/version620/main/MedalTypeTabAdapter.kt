/*
 * Supplies CommonNavigator with pill-shaped title views built from the current tabList value.
 * Clicks reach TabClickListener2 through a 500 ms throttle. Selection goes through selectTab,
 * which drives the navigator's page callbacks, records the index in the shared selectedIndex ref
 * and writes the chosen title into the view model's title state for tab. MedalTypeTabListJob
 * collects that state.
 */
package com.pelbemex.module.mine.medal.version620.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.peldarel.scanning.library.ScanningAnimatorUpdateListener
import com.pelbemex.base.widget.magicindicator.title.FillRectAndOutlinePagerTitleView
import com.pelbemex.module.group.dialog.game.TabClickListener2
import com.pelbemex.module.mine.ColorRes2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref
import app.adapters.setThrottledClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.blankj.utilcode.util.SizeUtils

class MedalTypeTabAdapter(
    private val navigator: CommonNavigator,
    private val tabList: StateFlow<List<String>>,
    private val selectedIndex: Ref.IntRef,
    private val viewModel: AppMedalViewModel,
    private val tab: MedalTabType
) : CommonNavigatorAdapter() {
    init {
        AccelerateDecelerateInterpolator()
        TabIndicatorAnimatorListener(navigator)
        ScanningAnimatorUpdateListener(navigator, 10)
    }

    /**
     * When an animation ends, this tells the navigator that scrolling is idle.
     */
    class TabIndicatorAnimatorListener(
        private val navigator: CommonNavigator
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            navigator.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE)
        }
    }

    /**
     * 选中 tabIndex 选项卡。
     * 下标有效且与当前选中不同时，通知 navigator，更新 selectedIndex，并写入该类型的标题状态。
     */
    fun selectTab(tabIndex: Int, smoothScroll: Boolean) {
        // getOrNull gives null for an index out of range, so for example index 5 with three tabs
        // changes nothing.
        val title = tabList.value.getOrNull(tabIndex)
        // Reselecting the current index is ignored, so the title state is not written again for
        // the same tab.
        if (selectedIndex.element != tabIndex && title != null) {
            // These three calls report the page as selected, idle and scrolled to tabIndex with
            // zero offset, so the navigator settles on that tab.
            navigator.onPageSelected(tabIndex)
            navigator.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE)
            navigator.onPageScrolled(tabIndex, 0f, 0)
            // selectedIndex is an IntRef owned by the creator, so the creator and this adapter
            // share one current selection.
            selectedIndex.element = tabIndex
            viewModel.titleStateOf(tab).update { title }
        }
    }

    override fun getCount(): Int {
        return tabList.value.size
    }

    override fun getTitleView(
        context: Context, index: Int
    ): IPagerTitleView {
        val colorPagerTitleView = FillRectAndOutlinePagerTitleView(context)
        // Falls back to an empty string if the list shrank after getCount was read.
        val content = tabList.value.getOrNull(index) ?: ""
        colorPagerTitleView.setText(content)
        colorPagerTitleView.setTypeFace(Typeface.DEFAULT_BOLD)
        colorPagerTitleView.setNormalTextColor(context.getColor(ColorRes2.c_FFF2D8B8))
        colorPagerTitleView.setSelectedTextColor(context.getColor(ColorRes2.c_FF7A4900))
        // dp2px converts 12dp to pixels for the text size, and the same is done for the stroke,
        // radius, margin and padding below.
        colorPagerTitleView.setTextSize(SizeUtils.dp2px(12f).toFloat())
        colorPagerTitleView.setNormalShapeColor(Color.TRANSPARENT)
        colorPagerTitleView.setSelectedShapeColor(context.getColor(ColorRes2.c_FFFFDF94))
        colorPagerTitleView.setNormalOutlineShapeColor(context.getColor(ColorRes2.c_FFF2D8B8))
        colorPagerTitleView.setSelectedOutlineShapeColor(Color.TRANSPARENT)
        colorPagerTitleView.setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
        // A 1000dp radius is larger than the tab's height, so the shape gets fully rounded ends.
        colorPagerTitleView.setRadius(SizeUtils.dp2px(1000f).toFloat())
        colorPagerTitleView.setMarginSpace(SizeUtils.dp2px(8f).toFloat())
        colorPagerTitleView.setContentTextPadding(SizeUtils.dp2px(16f))
        // Taps on the same view within 500 ms count only once, and the listener receives this
        // adapter and the tab's index.
        colorPagerTitleView.setThrottledClickListener(
            500L,
            TabClickListener2(this, index, 3)
        )
        return colorPagerTitleView
    }

    /**
     * Returning null draws no indicator, so selection shows only through the title view's colours.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }

}
