/*
 * Feeds the dialog's reward strip with an endless list. Item lookups and view types fold any
 * adapter position back onto the real data, and each row shows the winner's avatar, the prize icon
 * and the count.
 */
package com.pelbemex.module.group.dialog.lottery

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.module.group.GroupColors
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.ItemLotteryRewardBinding
import com.pelbemex.service.entity.LotteryReward

class LotteryRewardAdapter : BaseBindingQuickAdapter<LotteryReward, ItemLotteryRewardBinding>() {
    // Endless list: positions wrap around the data
    override fun getItemCount(): Int = Int.MAX_VALUE
    override fun getItem(position: Int): LotteryReward {
        // For example, position 7 with 3 rewards reads data[1]; data must be non-empty, or the
        // modulo throws.
        val listPos = position % data.size
        return data[listPos]
    }

    override fun getItemViewType(position: Int): Int {
        // The header counts as one extra slot, and maxOf keeps the divisor at least 1, so an empty
        // list with no header does not divide by zero; with 3 rewards plus a header, position 9
        // maps to 1.
        val count = data.size + if (hasHeaderLayout()) 1 else 0
        return super.getItemViewType(position % maxOf(count, 1))
    }

    override fun convert(holder: BaseBindingHolder, item: LotteryReward) {
        val binding = holder.getViewBinding<ItemLotteryRewardBinding>()
        // The rounded background is applied on every bind, so recycled rows always get it.
        setShapeBackground(GroupColors.c_n50000000, GroupDimens.dp20, 0, binding.lotteryRewardBgVi)
        ImageLoadUtils.loadWithGrayBackground(binding.lotteryRewardAvatarIv, item.avatarurl)
        if (item.typeGold()){
            ImageLoadUtils.showPlaceholder(binding.lotteryRewardIconIv, GroupDrawables.ic_lottery_reward_gold)
        }else{
            ImageLoadUtils.loadGiftIcon(binding.lotteryRewardIconIv, item.prizePic)
        }
        binding.lotteryRewardNumTv.text = "X${item.prizeNum}"
    }
}
