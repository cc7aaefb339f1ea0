/*
 * Binds store items to horse tiles. Each tile loads the item's image, with the room holder
 * drawable as both placeholder and error image, then shows its name over the same shape background
 * the gift and medal tiles use.
 */
package com.pelbemex.module.mine.center

import com.pelbemex.base.DrawableIds
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.module.mine.ColorRes
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.databinding.ActivityProfileCenterHorseItemBinding
import com.pelbemex.service.entity.AppStoreModel

class ProfileCenterHorseAdapter :
    BaseBindingQuickAdapter<AppStoreModel, ActivityProfileCenterHorseItemBinding>() {

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: AppStoreModel) {
        val vb = holder.getViewBinding<ActivityProfileCenterHorseItemBinding>()
        // Reads item.image, where the medal adapter loads icon, and falls back to the room holder
        // rather than a horse-specific drawable.
        ImageLoader.loadImage(
            context, vb.acProfileCenterHorseItemImgIv, item.image,
            placeHolderId = DrawableIds.ic_holder_room, errorId = DrawableIds.ic_holder_room
        )
        vb.acProfileCenterHorseNameTv.text = item.name
        setShapeBackground(ColorRes.c_2ED6BB7D, DimenRes.dp8, 0, vb.itemLayout)
    }
}
