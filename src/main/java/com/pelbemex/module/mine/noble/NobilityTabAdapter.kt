/*
 * Supplies tab titles and a line indicator to the tab bar, and moves the navigator by hand when
 * the selected noble changes. BannerPageSyncCollector calls selectIndex for each emitted index.
 * selectIndex updates selectedIndexRef and writes that index back to activity.currentIndexFlow.
 * TabAnimatorListener clears animator when a run ends, so the next selection knows whether an
 * animation is still running.
 */
package com.pelbemex.module.mine.noble

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.view.animation.AccelerateDecelerateInterpolator
import com.peldarel.scanning.library.ScanningAnimatorUpdateListener
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.widget.SizePagerTitleView
import com.pelbemex.module.chat.ChatActionCallback
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

internal class NobilityTabAdapter(
  private val pageChangeListener: IPagerNavigator,
  private val selectedIndexRef: Ref.IntRef,
  private val activity: NobilityActivity,
) : CommonNavigatorAdapter() {

  /**
   * Length of the indicator animation in milliseconds.
   */
  private val scrollDuration = 150

  /**
   * Moves the indicator to [next], animated when [animate] is set, and
   * publishes the new index to the activity.
   */
  fun selectIndex(next: Int, animate: Boolean) {
    // A repeated index returns at once, so it neither restarts the animation nor republishes to
    // currentIndexFlow.
    if (selectedIndexRef.element == next) return
    val listener = pageChangeListener
    if (animate) {
      val current = animator
      // State 2 is reported only when no animation is running, so changing the target in mid-run
      // does not announce a second start.
      if (current == null || !current.isRunning) {
        listener.onPageScrollStateChanged(2)
      }
      // An existing animator supplies its current position as the start, so switching to 4 while
      // the indicator is at 1.6 animates from 1.6 to 4. Without an animator, the start is the
      // stored index.
      val from = if (current != null) {
        (animator?.animatedValue ?: 0f) as Float
      } else {
        selectedIndexRef.element.toFloat()
      }
      // Cancelling a running animator triggers TabAnimatorListener, which resets the scroll state
      // and also clears animator.
      animator?.cancel()
      animator = null

      val newAnimator = ValueAnimator().apply {
        setFloatValues(from, next.toFloat())
        addUpdateListener(updateListener)
        addListener(animatorListener)
        interpolator = this@NobilityTabAdapter.interpolator
        duration = scrollDuration.toLong()
      }
      animator = newAnimator
      newAnimator.start()
    } else {
      // Without animation the navigator is told the page is selected, idle and scrolled exactly
      // onto next, with zero offset.
      listener.onPageSelected(next)
      listener.onPageScrollStateChanged(0)
      listener.onPageScrolled(next, 0f, 0)
    }
    // The stored index changes only after both branches, so the start value above still reads the
    // previous index.
    selectedIndexRef.element = next
    activity.currentIndexFlow.value = next
  }

  /**
   * One tab for each entry of titleResIds; getTitleView reads that list at the same index.
   */
  override fun getCount(): Int = activity.titleResIds.size

  override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
    val titleView = SizePagerTitleView(
      activity.titleResIds[index],
      activity.hostContext,
      16f,
      16f,
      ContextUtils.getDimenPixelSize(DimenRes2.dp6),
    )
    titleView.setNormalColor(ContextUtils.getColorRes(ColorRes2.c_FF989898))
    titleView.setSelectedColor(ContextUtils.getColorRes(ColorRes2.c_FFFFDA7A))
    titleView.setTypeface(Typeface.DEFAULT_BOLD)
    titleView.onClick { ChatActionCallback(this, index, 22).invoke(it) }
    return titleView
  }

  override fun getIndicator(context: Context?): IPagerIndicator {
    val indicator = LinePagerIndicator(context).apply {
      setColors(ContextUtils.getColorRes(ColorRes2.c_FFFFDA7A))
      setRoundRadius(ContextUtils.getDimenPixelSize(DimenRes2.dp9).toFloat())
      setLineHeight(ContextUtils.getDimenPixelSize(DimenRes2.dp4).toFloat())
      setLineWidth(ContextUtils.getDimenPixelSize(DimenRes2.dp16).toFloat())
      setYOffset(ContextUtils.getDimenPixelSize(DimenRes2.dp4).toFloat())
      setXOffset(-ContextUtils.getDimenPixelSize(DimenRes2.dp2).toFloat())
      setMode(2)
    }
    return indicator
  }

  /**
   * Null when idle. It is public so TabAnimatorListener can clear it when an animation ends.
   */
  var animator: ValueAnimator? = null
  private val interpolator = AccelerateDecelerateInterpolator()
  private val animatorListener = TabAnimatorListener(pageChangeListener, this)
  private val updateListener = ScanningAnimatorUpdateListener(pageChangeListener, 11)
}
