/*
 * Binds each FingerRecord row of the finger-guess history list. It shows a state icon picked from
 * the record's status, the avatar, the gift image and the gold amount next to a coin icon.
 */
package com.pelbemex.module.group.dialog.finger

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadGiftIcon
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.BsFingerRecordsItemBinding
import com.pelbemex.service.entity.FingerRecord

class BSFingerRecordAdapter : BaseBindingQuickAdapter<FingerRecord, BsFingerRecordsItemBinding>() {

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: FingerRecord) {
        val binding = holder.binding as BsFingerRecordsItemBinding

        with(binding) {
            stateIcon.setImageResource(
                when (item.status) {
                    3-> {
                        // 赢
                        GroupDrawables.game_mora_win
                    }
                    4 -> {
                        // 输
                        GroupDrawables.game_mora_lose
                    }
                    else -> {
                        // 平局
                        GroupDrawables.game_mora_tie
                    }
                }
            )

            avatarIcon.loadWithGrayBackground(item.avatarurl)
            giftIcon.loadGiftIcon(item.giftImage)
            coinIcon.setImageResource(GroupDrawables.ic_coin_14_14)
            // gold is turned into text with toString, with no number formatting.
            coinText.text = item.gold.toString()
        }
    }
}
