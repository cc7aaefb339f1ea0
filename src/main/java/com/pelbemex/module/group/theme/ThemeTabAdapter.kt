/*
 * Builds the tab strip for GroupThemeActivity. The tab count comes from activity.tabTitles, but
 * the title views are taken ready-made from activity.titleViewsLazy and only restyled here. The
 * indicator is a short, fixed-width, rounded line. Clicking tab i passes through
 * TimerUtils.createDuration(1000) and then moves viewPager to page i.
 */
package com.pelbemex.module.group.theme

import android.content.Context
import android.graphics.Typeface
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.databinding.ActivityGroupThemeBinding
import com.jakewharton.rxbinding4.view.clicks
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ThemeTabAdapter(
    private val activity: GroupThemeActivity,
    private val binding: ActivityGroupThemeBinding,
) : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

    override fun getCount(): Int = activity.tabTitles.size

    override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
        return LinePagerIndicator(context).apply {
            lineWidth = getDimenPixelSize(GroupDimens.dp16).toFloat()
            roundRadius = getDimenPixelSize(GroupDimens.dp1_5).toFloat()
            // MODE_EXACTLY draws the line at lineWidth instead of at the title's width.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = getDimenPixelSize(GroupDimens.dp3).toFloat()
            // Colors are picked by tab index modulo their count, so tabs 0 and 1 use the purple
            // resource, tab 2 uses white, and tab 3 uses purple again.
            setColors(
                getColorRes(ColorRes2.c_FFA585FF),
                getColorRes(ColorRes2.c_FFA585FF),
                getColorRes(ColorRes2.white)
            )
        }
    }

    override fun getTitleView(context: Context, i: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView =
        activity.titleViewsLazy.value[i].apply {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(ThemePageSelectConsumer(binding, i), ThemeErrorConsumer())
        }

}
