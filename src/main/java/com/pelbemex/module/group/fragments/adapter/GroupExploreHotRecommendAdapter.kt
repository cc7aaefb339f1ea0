/*
 * Binds Group items into hot-recommend cards. Each card has a rounded translucent frame, the group
 * logo as a background image, a country icon, the hot value and the name, with a gradient overlay
 * on top.
 */
package com.pelbemex.module.group.fragments.adapter

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.databinding.FragmentGroupExploreHotRecommendItemBinding
import com.pelbemex.service.entity.Group

class GroupExploreHotRecommendAdapter : BaseBindingQuickAdapter<Group, FragmentGroupExploreHotRecommendItemBinding>(){
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Group) {
        val binding = holder.binding as FragmentGroupExploreHotRecommendItemBinding
        binding.hotLayout.setRadiusBackground(ColorRes2.c_n29000000, GroupDimens.dp10)
        ImageLoadUtils.loadRoomIcon(binding.bgImage, item.logourl)
        ImageLoadUtils.loadCountryIcon(binding.countryIcon, item.countryIcon)
        // hot is shown through plain toString, with no grouping or shortening.
        binding.hotLav.setLavHotText(item.hot.toString())
        binding.nameText.text = item.name
        // Only the bottom corners of the gradient overlay get a 12dp radius; the top corners stay
        // square. The direction value 160 is passed to setGradientBackground unchanged.
        binding.shadow.setGradientBackground(
            colors = intArrayOf(
                ColorRes2.c_n0000000,
                ColorRes2.c_n100000000
            ),
            backLeftTop = GroupDimens.dp0,
            backRightTop = GroupDimens.dp0,
            backLeftBottom = GroupDimens.dp12,
            backRightBottom = GroupDimens.dp12,
            direction = 160,
        )
    }
}
