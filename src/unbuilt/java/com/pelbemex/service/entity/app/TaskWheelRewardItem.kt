package com.pelbemex.service.entity.app

import serialization.JsonKey

data class TaskWheelRewardItem(
    @JsonKey("act_key") val actKey: String = "",
    @JsonKey("day") val day: Int = 0,
    @JsonKey("id") val id: Int = 0,
    @JsonKey("image") val image: String = "",
    @JsonKey("name") val name: String = "",
    @JsonKey("region") val region: String = "",
    @JsonKey("rewardId") val rewardId: Int = 0,
    @JsonKey("createdAt") val createdAt: Long = 0L,
    @JsonKey("rewardType") val rewardType: String = "",
    @JsonKey("svga") val svga: String = ""
)
