/*
 * Result of one wheel spin: the won items plus the gold, point, resultId and wheelType values,
 * each zero or empty when the JSON omits it.
 */
package com.pelbemex.service.entity.app

import com.google.gson.annotations.SerializedName

data class TaskWheelSpinResponse(
    @SerializedName("gold") val gold: Int = 0,
    @SerializedName("items") val items: List<TaskWheelRewardItem> = emptyList(),
    @SerializedName("point") val point: Int = 0,
    @SerializedName("resultId") val resultId: Int = 0,
    @SerializedName("wheelType") val wheelType: Int = 0
)
