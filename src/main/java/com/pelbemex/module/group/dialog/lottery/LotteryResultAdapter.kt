package com.pelbemex.module.group.dialog.lottery

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.group.databinding.ItemLotteryResultBinding
import com.pelbemex.service.entity.LotteryPrize

/**
 * Binds each drawn prize into a single image view by loading its prize picture as a gift icon.
 */
class LotteryResultAdapter : BaseBindingQuickAdapter<LotteryPrize, ItemLotteryResultBinding>() {
    override fun convert(holder: BaseBindingHolder, item: LotteryPrize) {
        ImageLoadUtils.loadGiftIcon(holder.getViewBinding<ItemLotteryResultBinding>().rootImageViewAlias, item.prizePic)
    }
}
