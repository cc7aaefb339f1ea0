/*
 * Binds leaderboard rows. The row's position decides the rank badge: the first three rows show a
 * rank image, and later rows show their 1-based rank as text. Each row also shows the avatar,
 * nickname, formatted id and a compact gold count.
 */
package com.pelbemex.module.group.dialog.lottery

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.formatCountCompact
import com.pelbemex.base.exts.formatIdLabel
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.ItemLotteryRankBinding
import com.pelbemex.service.entity.LotteryRankItem

class LotteryRankAdapter : BaseBindingQuickAdapter<LotteryRankItem, ItemLotteryRankBinding>() {
    override fun convert(holder: BaseBindingHolder, item: LotteryRankItem) {
        val binding = holder.getViewBinding<ItemLotteryRankBinding>()
        // Rows are recycled, so every branch sets both the icon's and the text's visibility;
        // otherwise a reused row could keep the other state.
        when (holder.layoutPosition) {
            0 -> {
                binding.indexIcon.setVisible()
                binding.indexText.setGone()
                ImageLoadUtils.showPlaceholder(binding.indexIcon, GroupDrawables.ic_lottery_rank_1)
            }
            1 -> {
                binding.indexIcon.setVisible()
                binding.indexText.setGone()
                ImageLoadUtils.showPlaceholder(binding.indexIcon, GroupDrawables.ic_lottery_rank_2)
            }
            2 -> {
                binding.indexIcon.setVisible()
                binding.indexText.setGone()
                ImageLoadUtils.showPlaceholder(binding.indexIcon, GroupDrawables.ic_lottery_rank_3)
            }
            else -> {
                binding.indexIcon.setGone()
                binding.indexText.setVisible()
                // Position 3 shows "4", since positions start at 0.
                binding.indexText.text = (holder.layoutPosition + 1).toString()
            }
        }
        ImageLoadUtils.loadWithGrayBackground(binding.avatar, item.avatarurl)
        binding.nicknameText.text = item.nickname
        binding.duidText.text = formatIdLabel(item.duid)
        ImageLoadUtils.showPlaceholder(binding.coinIcon, GroupDrawables.ic_coin_24_24)
        binding.coinText.text = item.gold.formatCountCompact()
    }

}
