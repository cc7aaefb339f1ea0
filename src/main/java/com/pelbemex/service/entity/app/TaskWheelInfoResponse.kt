/*
 * Holds the wheel data that Gson reads: gold and point balances, bless values, the reward item
 * list, and the point1Time and point10Time counts.
 */
package com.pelbemex.service.entity.app

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so the values shown stand in for absent keys.
 */
data class TaskWheelInfoResponse(
    @SerializedName("blessGold") val blessGold: Int = 0,
    @SerializedName("blessPoint") val blessPoint: Int = 0,
    @SerializedName("gold") val gold: Int = 0,
    @SerializedName("items") val items: List<TaskWheelRewardItem> = emptyList(),
    @SerializedName("point") val point: Int = 0,
    @SerializedName("point10Time") val point10Time: Int = 0,
    @SerializedName("point1Time") val point1Time: Int = 0
)
