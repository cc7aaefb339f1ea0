package com.pelbemex.cache.widget.reward.widget

import android.content.Context
import android.util.AttributeSet
import com.zhangyf.gift.RewardLayout

/**
 * Reward stack for the entry banners of users who join the room. The room page sets its adapter,
 * puts each entering user and calls onDestroy when the page goes away.
 */
class UserEnterRewardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RewardLayout(context, attrs)
