/*
 * One wheel reward as Gson reads it, used both as an item of a spin result and as the prize of a
 * marquee entry.
 */
package com.pelbemex.service.entity.app

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for absent JSON keys.
 */
data class TaskWheelRewardItem(
    @SerializedName("act_key") val actKey: String = "",
    @SerializedName("day") val day: Int = 0,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("image") val image: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("region") val region: String = "",
    @SerializedName("rewardId") val rewardId: Int = 0,
    @SerializedName("createdAt") val createdAt: Long = 0L,
    @SerializedName("rewardType") val rewardType: String = "",
    @SerializedName("svga") val svga: String = ""
)
