/*
 * Builds the tab strip for GroupRoomCardFragment's pager. It makes one tab for each entry of
 * fragment.tabTitleIds, a rounded, filled wrap indicator, and a bold title view for each index.
 * The indicator's height is set to scaleWidth(28) only when it already has layout params. A tap on
 * tab i passes through TimerUtils.createDuration(1000) and then moves the pager to page i, and
 * errors are only printed.
 */
package com.pelbemex.module.group.theme

import android.content.Context
import android.graphics.Typeface
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.widget.DoubleSizePagerTitleView
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.databinding.FragmentGroupRoomCardBinding
import com.jakewharton.rxbinding4.view.clicks
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator

class RoomCardTabAdapter(
    private val fragment: GroupRoomCardFragment,
    private val binding: FragmentGroupRoomCardBinding,
) : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

    override fun getCount(): Int = fragment.tabTitleIds.size

    override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator =
        WrapPagerIndicator(context).apply {
            roundRadius = getDimenPixelSize(GroupDimens.dp15).toFloat()
            fillColor = getColorRes(ColorRes2.c_n100FFFFFF)
            // When layoutParams is null, the whole chain is skipped and the height is left alone.
            // Otherwise the edited params are assigned back, so the view lays out again with the
            // new height.
            layoutParams?.apply {
                height = scaleWidth(28)
            }?.let { layoutParams = it }
        }


    override fun getTitleView(context: Context, i: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
        return with(GroupRoomCardFragment) {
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
                setPaddingRelative(scaleWidth(12), scaleWidth(4), scaleWidth(12), scaleWidth(4))
                clicks().compose(TimerUtils.createDuration(1000))
                    .subscribe(RoomCardPageSelectConsumer(binding, i), RoomCardErrorConsumer())
            }
        }
    }


}
