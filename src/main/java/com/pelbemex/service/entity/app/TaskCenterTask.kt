/*
 * Describes one task entry, with progress as currentValue against targetValue, integer state and
 * type codes, a reward list and an optional link.
 */
package com.pelbemex.service.entity.app

import com.google.gson.annotations.SerializedName

/**
 * Only link may be null; a missing text field stays an empty string and a missing number stays
 * zero.
 */
data class TaskCenterTask(
    @SerializedName("currentValue") val currentValue: Int = 0,
    @SerializedName("rewards") val rewards: List<UserPelnoVelGiftBag> = emptyList(),
    @SerializedName("state") val state: Int = 0,
    @SerializedName("targetValue") val targetValue: Int = 0,
    @SerializedName("taskAttr") val taskAttr: Int = 0,
    @SerializedName("taskDesc") val taskDesc: String = "",
    @SerializedName("taskId") val taskId: Int = 0,
    @SerializedName("taskType") val taskType: Int = 0,
    @SerializedName("wheelTimes") val wheelTimes: Int = 0,
    @SerializedName("link") val link: String? = null
)
