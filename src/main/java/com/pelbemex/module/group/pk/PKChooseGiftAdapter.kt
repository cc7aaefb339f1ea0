/*
 * Binds each GiftInfo into a grid cell showing its icon, name, coin icon and gold price. The
 * selected border appears only on the cell whose layout position equals selectedPosition, which
 * the owning activity changes before asking for rebinds.
 */
package com.pelbemex.module.group.pk

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadGiftIcon
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.ItemPkChooseGiftBinding
import com.pelbemex.service.entity.GiftInfo

class PKChooseGiftAdapter: BaseBindingQuickAdapter<GiftInfo, ItemPkChooseGiftBinding>() {

    /**
     * -1 means no selection. No cell has layout position -1, so every border stays hidden.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseBindingHolder, tag: GiftInfo) {
        val layoutPosition = holder.layoutPosition
        val binding = holder.getViewBinding<ItemPkChooseGiftBinding>()
        binding.giftIconIv.loadGiftIcon(tag.image)
        binding.giftNameTv.text = tag.name
        binding.giftCoinIv.showPlaceholder(GroupDrawables.ic_coin_14_14)
        binding.giftCoinTv.text = tag.gold.toString()
        if (layoutPosition == selectedPosition) {
            binding.giftBorderIv.showPlaceholder(GroupDrawables.bg_gift_selected)
            binding.giftBorderIv.setVisible()
        } else {
            binding.giftBorderIv.setGone()
        }
    }
}
