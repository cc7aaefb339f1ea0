package com.pelbemex.service.entity.app

import serialization.JsonKey

/**
 * All fields have defaults, so a no-argument instance can always be built.
 */
data class TaskWheelMarqueeRecord(
    @JsonKey("createdAt") val createdAt: Long = 0L,
    @JsonKey("nickname") val nickname: String = "",
    @JsonKey("prize") val prize: TaskWheelRewardItem = TaskWheelRewardItem(),
    @JsonKey("uid") val uid: Long = 0L
)
