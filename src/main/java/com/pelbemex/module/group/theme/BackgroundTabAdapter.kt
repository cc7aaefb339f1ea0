/*
 * Builds the tab strip for GroupBackgroundFragment's pager. It makes one tab for each entry of
 * fragment.tabTitleIds, a rounded, filled indicator that wraps the current tab, and a bold title
 * view for each index. Each title view subscribes to its own clicks and passes them, with its
 * index, to a PageSelectConsumer built on the binding, so a tap on tab i leads to page i.
 */
package com.pelbemex.module.group.theme

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.widget.DoubleSizePagerTitleView
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.databinding.FragmentGroupBackgroundBinding
import com.jakewharton.rxbinding4.view.clicks
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator

class BackgroundTabAdapter(
    private val fragment: GroupBackgroundFragment,
    private val binding: FragmentGroupBackgroundBinding,
) : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

    /**
     * getTitleView indexes tabTitleIds with every i below this count, so the list must not shrink
     * while the strip is shown.
     */
    override fun getCount(): Int = fragment.tabTitleIds.size

    override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator =
        WrapPagerIndicator(context).apply {
            roundRadius = getDimenPixelSize(GroupDimens.dp15).toFloat()
            fillColor = getColorRes(ColorRes2.c_n100FFFFFF)
        }


    /**
     * The Disposable returned by subscribe is not kept, and this annotation silences the lint
     * warning about that discarded result.
     */
    @SuppressLint("CheckResult")
    override fun getTitleView(context: Context, i: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
        return with(GroupBackgroundFragment) {
            // The view uses the fragment's context rather than the context argument, and the title
            // id at index i.
            DoubleSizePagerTitleView(
                fragment.requireContext(),
                fragment.tabTitleIds[i],
                ColorRes2.c_FFA585FF,
                ColorRes2.c_9936373D,
                14f,
                14f
            ).apply {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // Start and end padding are scaled from 12, and top and bottom padding from 4.
                setPaddingRelative(scaleWidth(12), scaleWidth(4), scaleWidth(12), scaleWidth(4))
                // clicks are throttled to one per 1000 before switching the page
                clicks().compose(TimerUtils.createDuration(1000))
                    .subscribe(PageSelectConsumer<Unit>(binding, i), ErrorLogConsumer<Unit>())
            }
        }
    }


}
