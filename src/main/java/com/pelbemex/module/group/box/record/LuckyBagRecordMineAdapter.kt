/*
 * Binds one of the bag's gifts per row, showing its image, its name and its count prefixed with
 * "x".
 */
package com.pelbemex.module.group.box.record

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadGiftIcon
import com.pelbemex.module.group.databinding.ItemLuckyBagRecordMineBinding
import com.pelbemex.service.entity.LuckyBagGift

class LuckyBagRecordMineAdapter : BaseBindingQuickAdapter<LuckyBagGift, ItemLuckyBagRecordMineBinding>() {

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: LuckyBagGift) {
        // The cast assumes every holder was created with this item binding.
        val binding = holder.binding as ItemLuckyBagRecordMineBinding
        binding.run {
            itemGiftIv.loadGiftIcon(item.image)
            itemGiftName.text = item.name
            itemGiftSize.text = "x${item.num}"
        }
    }
}
