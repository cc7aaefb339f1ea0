/*
 * Binds each received gift to a list tile with its image, name and quantity, over a shape
 * background with the same settings as the horse and medal tiles.
 */
package com.pelbemex.module.mine.center

import com.pelbemex.base.DrawableIds
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.module.mine.ColorRes
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.databinding.ActivityProfileCenterGiftItemBinding
import com.pelbemex.service.entity.GiftReceivedInfo

class ProfileCenterGiftAdapter :
    BaseBindingQuickAdapter<GiftReceivedInfo, ActivityProfileCenterGiftItemBinding>() {

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: GiftReceivedInfo) {
        val vb = holder.getViewBinding<ActivityProfileCenterGiftItemBinding>()
        // The quantity gets an x prefix, so a quantity of 3 reads "x3".
        vb.acProfileCenterGiftItemCountTv.text = "x" + item.quantity
        // The gift holder drawable serves both while loading and on error, so a missing image
        // still leaves a gift shape in the tile.
        ImageLoader.loadImage(
            context, vb.acProfileCenterGiftItemImgIv, item.image,
            placeHolderId = DrawableIds.ic_holder_gift, errorId = DrawableIds.ic_holder_gift
        )
        vb.acProfileCenterGiftItemNameTv.text = item.name
        setShapeBackground(ColorRes.c_2ED6BB7D, DimenRes.dp8, 0, vb.itemLayout)
    }
}
