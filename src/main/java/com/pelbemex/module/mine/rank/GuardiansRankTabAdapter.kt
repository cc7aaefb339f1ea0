/*
 * Drives the tab strip of the guardians rank page by adapting the fragment's titles list and
 * rankColor to a CommonNavigator. getCount and getTitleView both read fragment.titles, so the
 * number of tabs and each tab's text come from that one list. Every title view forwards its
 * clicks, tagged with its own index, to RankPageSelectConsumer, and any error goes to
 * RankErrorConsumer.
 */
package com.pelbemex.module.mine.rank

import android.content.Context
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.jakewharton.rxbinding4.view.clicks
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class GuardiansRankTabAdapter(private val fragment: GuardiansRankFragment) :
    CommonNavigatorAdapter() {

    override fun getCount(): Int = fragment.titles.size

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // The indicator fills this height minus a padding on each side, so with 102px and 6px
            // of padding the line is 90px tall with a radius of 45, giving fully rounded ends.
            val height = getDimenPixelSize(DimenRes2.dp34)
            val padding = UIUtil.dip2px(context, 2.0)
            lineHeight = (height - padding * 2).toFloat()
            roundRadius = lineHeight / 2
            yOffset = padding.toFloat()
            xOffset = padding.toFloat()
            setColors(getColorRes(ColorRes2.c_FFFFFFFF))
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ClipPagerTitleView(context).apply {
            // Index must be within fragment.titles, which holds string resource ids rather than
            // text.
            text = getStringRes(fragment.titles[index])
            setTextColor(getColorRes(ColorRes2.c_n80FFFFFF))
            setTextSize(getDimenPixelSize(DimenRes2.sp14).toFloat())
            // The clip colour is painted over the part of the title that the selection covers, so
            // tabs take the fragment's rank colour.
            setClipColor(getColorRes(fragment.rankColor))
            // Clicks pass through SharedHelpers.throttleFirst with TimerUtils and 1000 before
            // being handed on with this tab's index.
            SharedHelpers.throttleFirst(TimerUtils, 1000, clicks())
                .subscribe(
                    RankPageSelectConsumer(fragment, index),
                    RankErrorConsumer()
                )
        }
    }

}
