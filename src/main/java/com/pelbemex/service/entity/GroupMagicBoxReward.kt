package com.pelbemex.service.entity

/**
 * filename: GroupMagicBoxReward
 * 魔法宝箱入账消息
 */
data class GroupMagicBoxReward(
    var uid: Long,
    var duid:String?,
    var nickname: String?,
    var showScreen: Int,
    var rewards:List<BoxReward>
)
