/*
 * One task-wheel marquee entry parsed by Gson: which user (uid, nickname) won which prize, and
 * when (createdAt).
 */
package com.pelbemex.service.entity.app

import com.google.gson.annotations.SerializedName

data class TaskWheelMarqueeRecord(
    @SerializedName("createdAt") val createdAt: Long = 0L,
    @SerializedName("nickname") val nickname: String = "",
    @SerializedName("prize") val prize: TaskWheelRewardItem = TaskWheelRewardItem(),
    @SerializedName("uid") val uid: Long = 0L
)
