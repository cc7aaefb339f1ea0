package com.pelbemex.service.entity.app

import serialization.JsonKey

/**
 * All numeric fields default to 0, and items defaults to empty.
 */
data class TaskWheelSpinResponse(
    @JsonKey("gold") val gold: Int = 0,
    @JsonKey("items") val items: List<TaskWheelRewardItem> = emptyList(),
    @JsonKey("point") val point: Int = 0,
    @JsonKey("resultId") val resultId: Int = 0,
    @JsonKey("wheelType") val wheelType: Int = 0
)
