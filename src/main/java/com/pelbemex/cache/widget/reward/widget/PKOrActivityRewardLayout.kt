package com.pelbemex.cache.widget.reward.widget

import android.content.Context
import android.util.AttributeSet
import com.pelbemex.module.group.LayoutIds
import com.zhangyf.gift.RewardLayout

/**
 * Reward stack for PK results and activity rewards shown in the room. The room page sets its
 * adapter, puts each reward and calls onDestroy when the page goes away.
 */
class PKOrActivityRewardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RewardLayout(context, attrs) {
    init {
        // each PK or activity reward is drawn from the strip's item layout
        giftItemRes = LayoutIds.group_reward_pk_or_activity_layout
    }
}
