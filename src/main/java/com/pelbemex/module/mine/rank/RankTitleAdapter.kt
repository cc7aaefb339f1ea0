/*
 * Supplies the tab strip for the rank pager: one title view per entry in the activity's titles,
 * plus a single white rounded line indicator. Each title view shows a bold title, built with the
 * activity's host context, and a click on it moves the pager in the binding to that title's index.
 * The same index is used to read the title and as the page position, so titles and pager pages
 * line up by position.
 */
package com.pelbemex.module.mine.rank

import android.content.Context
import android.graphics.Typeface
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.widget.DoubleSizePagerTitleView
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.databinding.ActivityGuariansRankBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.jakewharton.rxbinding4.view.clicks

class RankTitleAdapter(private val activity: GuardiansRankActivity, private val binding: ActivityGuariansRankBinding) : CommonNavigatorAdapter() {
  override fun getCount(): Int {
    // The navigator asks for title views for indexes 0 to size minus one, so each index read in
    // getTitleView exists in titles.
    return activity.titles.size
  }

  override fun getIndicator(context: Context): IPagerIndicator {
    val cIndicator = LinePagerIndicator(context)
    cIndicator.setLineWidth(ContextUtils.getDimenPixelSize(DimenRes2.dp16).toFloat())
    cIndicator.setRoundRadius(ContextUtils.getDimenPixelSize(DimenRes2.dp1_5).toFloat())
    // MODE_EXACTLY draws the indicator at the fixed line width set above rather than stretching it
    // to the title's width.
    cIndicator.setMode(LinePagerIndicator.MODE_EXACTLY)
    cIndicator.setLineHeight(ContextUtils.getDimenPixelSize(DimenRes2.dp3).toFloat())
    cIndicator.setColors(ContextUtils.getColorRes(ColorRes2.c_FFFFFFFF))
    return cIndicator
  }

  override fun getTitleView(context: Context, index: Int): IPagerTitleView {
    return DoubleSizePagerTitleView(
      activity.hostContext,
      activity.titles[index],
      ColorRes2.c_FFFFFFFF,
      ColorRes2.c_n79FFFFFF,
      18f,
      16f,
      ContextUtils.getDimenPixelSize(DimenRes2.dp5)
    ).apply {
      setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
      // Clicks are throttled to one per second before switching the page
      androidx.media3.exoplayer.audio.SharedHelpers.throttleFirst(TimerUtils, 1000, this.clicks())
        .subscribe(PageSwitchConsumer(binding, index), ErrorPrintConsumer<Any>())
    }
  }
}
