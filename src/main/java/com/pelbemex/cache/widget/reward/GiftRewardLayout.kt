package com.pelbemex.cache.widget.reward

import android.content.Context
import android.util.AttributeSet
import com.pelbemex.cache.entity.GiftRewardInfo
import com.pelbemex.service.entity.im.msg_10.LuckyInfo
import com.zhangyf.gift.RewardLayout

/**
 * Reward stack for gift combos. It remembers the last bean put for each combo (gift, receiver,
 * sender), so a lucky-gift win can be added to the coins of the combo it belongs to.
 */
class GiftRewardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RewardLayout(context, attrs) {

    private val lastPut = object : LinkedHashMap<String, GiftRewardInfo>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, GiftRewardInfo>?) = size > MAX_COMBOS
    }

    override fun put(bean: Any?) {
        if (bean is GiftRewardInfo) {
            lastPut[comboKey(bean.level, bean.typeCode, bean.userId)] = bean
        }
        super.put(bean)
    }

    /**
     * Adds the coins of a lucky-gift win to the combo it was won in and shows the new total. A win
     * whose combo was never put here is ignored.
     */
    fun addGiftReward(info: LuckyInfo) {
        val last = lastPut[comboKey(info.giftId, info.toUserId.toInt(), info.uid)] ?: return
        val next = last.clone() as GiftRewardInfo
        next.coinNum = last.coinNum + info.giftRewardGold
        put(next)
    }

    private fun comboKey(level: Int, typeCode: Int, userId: Long) = "$level-$typeCode-$userId"

    companion object {
        private const val MAX_COMBOS = 16
    }
}
