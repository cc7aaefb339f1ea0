/*
 * Builds the tab strip for the group fragment's pager through MagicIndicator's
 * CommonNavigatorAdapter. The tab count, titles, title colours and indicator colours all come from
 * the fragment, and the binding is kept only so a tab click can move the pager. Each tab gets its
 * own title view, and they all share one line indicator sized from fixed dimension resources.
 */
package com.pelbemex.module.group

import android.content.Context
import android.graphics.Typeface
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.widget.SizePagerTitleView
import com.pelbemex.module.group.databinding.GroupFragmentGroupBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class GroupPagerAdapter(
    private val fragment: GroupFragment,
    private val binding: GroupFragmentGroupBinding
) : CommonNavigatorAdapter() {
    /**
     * This count must match titleResIds, because getTitleView indexes that same list with every
     * position from 0 to count minus one.
     */
    override fun getCount(): Int = fragment.titleResIds.size
    override fun getIndicator(context: Context): IPagerIndicator {
        val navigator = LinePagerIndicator(context)
        // The colour list is spread into the vararg setter.
        navigator.setColors(*fragment.indicatorColors.toTypedArray())
        navigator.roundRadius = ContextUtils.getDimenPixelSize(GroupDimens.dp2).toFloat()
        navigator.lineHeight = ContextUtils.getDimenPixelSize(GroupDimens.dp4).toFloat()
        navigator.lineWidth = ContextUtils.getDimenPixelSize(GroupDimens.dp12).toFloat()
        navigator.yOffset = ContextUtils.getDimenPixelSize(GroupDimens.dp4).toFloat()
        // A negative xOffset shifts the indicator line left by the dp2 dimension.
        navigator.xOffset = -ContextUtils.getDimenPixelSize(GroupDimens.dp2).toFloat()
        // MODE_EXACTLY draws the line at the fixed lineWidth set above rather than at the title's
        // width.
        navigator.mode = LinePagerIndicator.MODE_EXACTLY
        return navigator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val title = SizePagerTitleView(fragment.titleResIds[index], fragment.requireContext(), 16f, 15f, ContextUtils.getDimenPixelSize(GroupDimens.dp6))
        title.normalColor = fragment.mainColorNormal
        title.selectedColor = fragment.mainColorSelect
        title.typeface = Typeface.DEFAULT_BOLD
        // Each listener captures its own index, so tapping tab 2 sets the pager to page 2.
        title.onClick { binding.roomHomePager.currentItem = index }
        return title
    }
}
