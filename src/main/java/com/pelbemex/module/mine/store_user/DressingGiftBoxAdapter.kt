/*
 * Binds each DressingGiftBox row in the list: it loads the box image, gives the name label a white
 * background with the dp16 radius on two of its corners, and picks one of two tag strings by
 * boxType. It also shows a count badge only when more than one box is held.
 */
package com.pelbemex.module.mine.store_user

import androidx.core.view.isVisible
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.getAppDrawable
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.loadGiftIcon
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ItemDressingGiftBoxBinding
import com.pelbemex.service.entity.DressingGiftBox

class DressingGiftBoxAdapter : BaseBindingQuickAdapter<DressingGiftBox, ItemDressingGiftBoxBinding>() {
    override fun convert(holder: BaseBindingHolder, item: DressingGiftBox) {
        val itemBinding = holder.getViewBinding<ItemDressingGiftBoxBinding>()
        getDimenPixelSize(R.dimen.dp16)
        itemBinding.nameTv.setCornerBackground(
            R.color.white,
            R.dimen.dp0,
            R.dimen.dp0,
            R.dimen.dp16,
            R.dimen.dp16
        )
        itemBinding.imageIv.loadGiftIcon(item.image)
        itemBinding.containerLayout.background = getAppDrawable(R.drawable.ic_user_store_bg)

        // boxType 1 gets the first tag; every other value, including unknown ones, falls back to
        // the second.
        val tag = if (item.boxType == 1) {
            R.string.str_app_dressing_gift_box_tag_1
        } else {
            R.string.str_app_dressing_gift_box_tag_2
        }
        itemBinding.acTagTv.text = itemBinding.root.context.getString(tag)
        itemBinding.nameTv.text = item.name
        // A quantity of 1 or less hides the badge, but its text is still written below.
        itemBinding.countTv.isVisible = item.quantity > 1
        // In right-to-left layouts the sign trails the number: a quantity of 3 shows as "3x"
        // rather than "x3".
        itemBinding.countTv.text = if (isRtl()) {
            "${item.quantity}x"
        } else {
            "x${item.quantity}"
        }
    }
}
