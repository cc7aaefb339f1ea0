package com.pelbemex.cache.entity

import app.effect.TimedItem

/**
 * One gift combo shown in the reward stack. level, typeCode and userId together name the combo,
 * so a later event with the same three values updates the shown item instead of adding one.
 * sortIndex is the gift count shown; coinNum is the coin reward won so far.
 */
class GiftRewardInfo : TimedItem() {
    var userId: Long = 0 // 送礼用户
    var avatarUrl: String? = null
    var nickname: String? = null // 送礼用户昵称
    var toNickname: String? = null // 收礼用户昵称
    var giftIconUrl: String? = null
    var coinNum: Long = 0
    var comboBatch: String? = null // 连击批次
    var style: RewardStyle = RewardStyle.NORMAL

    enum class RewardStyle {
        NORMAL,
        BLING_BOX
    }
}
