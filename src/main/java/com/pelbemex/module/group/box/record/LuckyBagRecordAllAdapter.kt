/*
 * Binds one grab entry per row: the user's avatar and nickname, the gift's image, its count shown
 * as "x" followed by num, and its gold value.
 */
package com.pelbemex.module.group.box.record

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadGiftIcon
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.module.group.databinding.ItemLuckyBagRecordAllBinding
import com.pelbemex.service.entity.LuckyBagGrabItem

class LuckyBagRecordAllAdapter : BaseBindingQuickAdapter<LuckyBagGrabItem, ItemLuckyBagRecordAllBinding>() {

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: LuckyBagGrabItem) {
        val binding = holder.binding as ItemLuckyBagRecordAllBinding
        binding.run {
            avatarIv.loadWithGrayBackground(item.userInfo?.avatarurl)
            nameTv.text = item.userInfo?.nickname
            giftIv.loadGiftIcon(item.gifts?.image)
            // If gifts is null, these templates render the text "xnull" here and "null" for the
            // coins.
            giftSizeIv.text = "x${item.gifts?.num}"
            coinTv.text = "${item.gifts?.gold}"
        }
    }
}
