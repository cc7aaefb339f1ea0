/*
 * Gson-mapped task center entry state: the hasUnclaimed and isOpened flags plus the wheelTimes and
 * usedTimes counts, all defaulting to false or zero.
 */
package com.pelbemex.service.entity.app

import com.google.gson.annotations.SerializedName

data class TaskCenterEntryResponse(
    @SerializedName("hasUnclaimed")
    val hasUnclaimed: Boolean = false,
    @SerializedName("isOpened")
    val isOpened: Boolean = false,
    @SerializedName("wheelTimes")
    val wheelTimes: Int = 0,
    @SerializedName("usedTimes")
    val usedTimes: Int = 0
)
