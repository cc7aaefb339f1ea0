/*
 * Supplies a CommonNavigator with bold tab titles and a rounded line indicator, all built from the
 * current value of a StateFlow of tab labels. It also switches tabs in code by sending the
 * navigator the same page-selected, idle and scrolled calls a pager swipe would send. The caller
 * and this adapter share the selected index through a Ref.IntRef. selectTab writes the new index
 * there and pushes the chosen label into the view model's inviteLinkState. The nested animator
 * listeners turn animated float positions into scroll calls, and report the idle state once an
 * animation ends.
 */
package com.pelbemex.module.group.dialog.invate

import android.animation.ValueAnimator
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.dialog.game.TabClickListener2
import com.pelbemex.module.group.viewmodels.GroupShareViewModel
import app.adapters.setThrottledClickListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.blankj.utilcode.util.SizeUtils

class GroupShareTabAdapter(
    private val pageChangeListener: CommonNavigator,
    private val tabsFlow: StateFlow<List<String>>,
    // Selected index shared with the code that set up the navigator
    private val selectedIndex: Ref.IntRef,
    private val viewModel: GroupShareViewModel
) : CommonNavigatorAdapter() {
    private val animatorUpdateListener = GroupShareTabAnimatorUpdateListener(pageChangeListener)
    private val interpolator: AccelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()
    private val animatorListener: AnimatorListenerAdapter = GroupShareTabAnimatorListener(pageChangeListener, this)

    /**
     * When a tab animation finishes, reports the idle scroll state to the navigator so it settles
     * on the tab reached by the last scroll update.
     */
    private class GroupShareTabAnimatorListener(
        private val pageChangeListener: CommonNavigator,
        private val adapter: GroupShareTabAdapter
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            pageChangeListener.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE)
        }
    }

    // Each frame of a tab animation carries the position as a float (page plus offset), which the
    // navigator receives as a scroll, the same way a pager swipe reports it.
    private class GroupShareTabAnimatorUpdateListener(
        private val pageChangeListener: CommonNavigator
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val positionOffsetSum = animation.animatedValue as Float
            // Truncation splits the float into page and fraction, so 2.75f becomes position 2 with
            // offset 0.75, and a whole value like 1.0f gives offset 0.
            val position = positionOffsetSum.toInt()
            val positionOffset = positionOffsetSum - position
            pageChangeListener.onPageScrolled(position, positionOffset, 0)
        }
    }

    /**
     * Reads the flow's value at the moment the navigator asks. A later emission changes the count
     * only when the navigator queries again.
     */
    override fun getCount(): Int = tabsFlow.value.size

    override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
        mode = LinePagerIndicator.MODE_EXACTLY
        val count = tabsFlow.value.size
        // With one tab or none the line gets zero width, so no underline shows. Otherwise it is 16
        // dp, which MODE_EXACTLY uses as a fixed width rather than matching the title.
        val lineWidth = if (count > 1) 16f else 0f
        lineHeight = SizeUtils.dp2px(4.0f).toFloat()
        this.lineWidth = SizeUtils.dp2px(lineWidth).toFloat()
        startInterpolator = AccelerateInterpolator()
        endInterpolator = DecelerateInterpolator(1.6f)
        setColors(
            ContextUtils.getColorRes(ColorRes2.c_FFF2D078),
            ContextUtils.getColorRes(ColorRes2.c_FFCD9B1C)
        )
        // A 100 dp radius is far above half the 4 dp height, so both ends are fully rounded into a
        // pill.
        roundRadius = SizeUtils.dp2px(100.0f).toFloat()
        yOffset = resources.getDimension(GroupDimens.dp6)
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView = ColorTransitionPagerTitleView(context).apply {
        setTypeface(null, Typeface.BOLD)
        // Indexes the list directly, so index must stay below the size getCount reported. If the
        // flow shrinks in between, this throws.
        text = tabsFlow.value[index]
        setNormalColor(context.getColor(ColorRes2.c_4D000000))
        setSelectedColor(context.getColor(ColorRes2.c_FF000000))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        // Taps go through a 500 ms throttled listener that hands TabClickListener2 this adapter
        // and the tab's index.
        setThrottledClickListener(500L, TabClickListener2(this@GroupShareTabAdapter, index, 1))
    }

    /**
     * Ignores an index that is already selected or out of range; getOrNull turns index 5 on three
     * tabs into null. Otherwise it sends onPageSelected, then idle, then a scroll at offset 0, so
     * the indicator lands on the tab without sliding. It then records the index and publishes the
     * tab's label.
     */
    fun selectTab(index: Int, updateViewModel: Boolean) {
        val currentTabs = tabsFlow.value
        val selectedTab = currentTabs.getOrNull(index)
        if (this.selectedIndex.element != index && selectedTab != null) {
            val pageListener = pageChangeListener
            pageListener.onPageSelected(index)
            pageListener.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE)
            pageListener.onPageScrolled(index, 0.0f, 0)
            this.selectedIndex.element = index
            // The state becomes the selected tab's label itself, not its index.
            viewModel.inviteLinkState.update { selectedTab }
        }
    }
}
