/*
 * Supplies tab titles and a gradient indicator to a CommonNavigator, and moves the selection
 * between tabs. The count and the labels are read from titlesFlow's current value each time the
 * navigator asks. Clicking a title calls selectTab with animation. The selected index lives in the
 * shared selectedIndex ref, and each change is written to the view model's subtitleState.
 */
package com.pelbemex.module.group.dialog.game

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.peldarel.scanning.library.ScanningAnimatorUpdateListener
import com.blankj.utilcode.util.SizeUtils
import com.pelbemex.base.widget.magicindicator.indicator.WrapPagerColorsIndicator
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.viewmodels.GameViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class GameTabNavigator(
    private val navigator: CommonNavigator,
    private val titlesFlow: StateFlow<List<String>>,
    private val selectedIndex: Ref.IntRef,
    private val viewModel: GameViewModel
) : CommonNavigatorAdapter() {
    private val animationDuration = 150
    private val interpolator = AccelerateDecelerateInterpolator()
    /**
     * Both listeners are created once and attached to every new animator.
     */
    private val animatorListener = TabIndicatorAnimatorListener(navigator, this)
    private val updateListener = ScanningAnimatorUpdateListener(navigator, 6)
    /**
     * Converted to pixels once. The indicator uses both values, and each title reuses the
     * horizontal one as its side padding.
     */
    private val verticalPadding = SizeUtils.dp2px(4f)
    private val horizontalPadding = SizeUtils.dp2px(16f)
    /**
     * Holds the current animated move and is cleared by TabIndicatorAnimatorListener when that run
     * ends.
     */
    var animator: ValueAnimator? = null

    override fun getCount(): Int {
        return titlesFlow.value.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = WrapPagerColorsIndicator(context)
        indicator.verticalPadding = verticalPadding
        indicator.horizontalPadding = horizontalPadding
        indicator.setFillColors(
            arrayOf<Int>(
                ContextCompat.getColor(context, ColorRes2.c_FFF2D078),
                ContextCompat.getColor(context, ColorRes2.c_FFCD9B1C)
            )
        )
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val value = titlesFlow.value
        // An index past the end of the list gets an empty title instead of failing.
        val label = value.getOrNull(index) ?: ""
        val titleView = GameTabTitleView(context)
        titleView.normalColor = ContextCompat.getColor(context, ColorRes2.c_DBFFFFFF)
        titleView.selectedColor = ContextCompat.getColor(context, ColorRes2.c_FF664C10)
        titleView.text = label
        val horizontalPadding = horizontalPadding
        titleView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        titleView.setOnClickListener(TabClickListener2(this, index, 0))
        return titleView
    }

    /**
     * Does nothing when element is already selected or has no title. For example, with three
     * titles, selectTab(5, true) is ignored.
     */
    fun selectTab(element: Int, animate: Boolean) {
        val value = titlesFlow.value
        val label = value.getOrNull(element)
        val selected = selectedIndex
        if (selected.element != element && label != null) {
            val pageNavigator = navigator
            if (animate) {
                val current = animator
                if (current == null || !current.isRunning) {
                    // Scroll state 2, which is settling in ViewPager's numbering, is reported only
                    // when no animation is already running, so rapid clicks don't report it again.
                    pageNavigator.onPageScrollStateChanged(2)
                }
                // A new run starts from where the previous one is. If tab 0 is selected and the
                // old indicator sits at 1.4 when tab 2 is clicked, it animates from 1.4 to 2, not
                // from 0 to 2.
                var startValue = selected.element.toFloat()
                val previous = animator
                if (previous != null) {
                    val animatedValue = previous.animatedValue
                    startValue = (animatedValue ?: 0.0F) as Float
                    animator?.cancel()
                    animator = null
                }
                val animator = ValueAnimator()
                animator.setFloatValues(startValue, element.toFloat())
                animator.addUpdateListener(updateListener)
                animator.addListener(animatorListener)
                animator.setInterpolator(interpolator)
                animator.setDuration(animationDuration.toLong())
                this.animator = animator
                animator.start()
            } else {
                // Without animation, the navigator jumps straight to the tab and is told it is
                // idle at offset 0.
                pageNavigator.onPageSelected(element)
                pageNavigator.onPageScrollStateChanged(0)
                pageNavigator.onPageScrolled(element, 0.0F, 0)
            }
            selected.element = element
            // publish the selected title to the view model
            val subtitleState = viewModel.subtitleState
            // A compare-and-set loop that replaces whatever value is current with the label.
            do {
                val value = subtitleState.value
            } while (!subtitleState.compareAndSet(value, label))
        }
    }
}
