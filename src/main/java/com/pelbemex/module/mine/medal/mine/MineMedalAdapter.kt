/*
 * Binds one slot of the worn-medal grid. Real medals load their icon URL, while the zero-id slots
 * that MineMedalActivity pads in show a fixed holder drawable.
 */
package com.pelbemex.module.mine.medal.mine

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.module.mine.MineDrawableRes
import com.pelbemex.module.mine.databinding.ActivityMineMedalItemBinding
import com.pelbemex.service.entity.AppMedalModel

class MineMedalAdapter: BaseBindingQuickAdapter<AppMedalModel, ActivityMineMedalItemBinding>() {

    override fun convert(
        holder: BaseBindingHolder, item: AppMedalModel) {
        val helper = holder
        val model = item
        val binding = helper.binding as ActivityMineMedalItemBinding
        // id 0 marks an empty slot
        if (model.id == 0) {
            // Both branches set the image, so a recycled view never keeps the previous medal's
            // icon.
            binding.icon.showPlaceholder(MineDrawableRes.ic_medal_holder_60)
        } else {
            binding.icon.loadImage(model.icon)
        }
    }
}
