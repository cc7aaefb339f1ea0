/*
 * Binds draw history rows. Gold prizes show a fixed gold image, and other prizes load their prize
 * picture. Every row shows the prize count as "X" plus the number, and the time formatted as date
 * and seconds.
 */
package com.pelbemex.module.group.dialog.lottery

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.formatTime
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.ItemLotteryRecordBinding
import com.pelbemex.service.entity.LotteryRecord

class LotteryRecordAdapter : BaseBindingQuickAdapter<LotteryRecord, ItemLotteryRecordBinding>() {
    override fun convert(holder: BaseBindingHolder, item: LotteryRecord) {
        val binding = holder.getViewBinding<ItemLotteryRecordBinding>()
        // The icon is set on both branches, so a recycled row never keeps the previous prize's
        // image.
        if (item.typeGold()){
            ImageLoadUtils.showPlaceholder(binding.avatar, GroupDrawables.ic_lottery_record_gold)
        }else{
            ImageLoadUtils.loadGiftIcon(binding.avatar, item.prizePic)
        }
        binding.coinText.text = "X${item.prizeNum}"
        binding.dataText.text = formatTime(item.ts, "yyyy-MM-dd HH:mm:ss")
    }
}
