/*
 * Binds medals to tiles with the icon image, the name and the shared shape background. It matches
 * the horse adapter step for step apart from the binding class and the image field.
 */
package com.pelbemex.module.mine.center

import com.pelbemex.base.DrawableIds
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.module.mine.ColorRes
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.databinding.ActivityProfileCenterMedalItemBinding
import com.pelbemex.service.entity.AppMedalModel

class ProfileCenterMedalAdapter :
    BaseBindingQuickAdapter<AppMedalModel, ActivityProfileCenterMedalItemBinding>() {

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: AppMedalModel) {
        val vb = holder.getViewBinding<ActivityProfileCenterMedalItemBinding>()
        // Loads item.icon; while it loads, or if it fails, the room holder drawable shows in its
        // place.
        ImageLoader.loadImage(
            context, vb.acProfileCenterMedalItemImgIv, item.icon,
            placeHolderId = DrawableIds.ic_holder_room, errorId = DrawableIds.ic_holder_room
        )
        vb.acProfileCenterMedalNameTv.text = item.name
        setShapeBackground(ColorRes.c_2ED6BB7D, DimenRes.dp8, 0, vb.itemLayout)
    }
}
