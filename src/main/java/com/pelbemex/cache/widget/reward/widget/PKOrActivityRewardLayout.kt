package com.pelbemex.cache.widget.reward.widget

import android.content.Context
import android.util.AttributeSet
import com.zhangyf.gift.RewardLayout

/**
 * Reward stack for PK results and activity rewards shown in the room. The room page sets its
 * adapter, puts each reward and calls onDestroy when the page goes away.
 */
class PKOrActivityRewardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RewardLayout(context, attrs)
