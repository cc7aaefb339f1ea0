package com.pelbemex.service.entity.app

import com.google.gson.annotations.SerializedName

/**
 * Models the task center list reply: daily and growth task groups, one group block, and the
 * hasUnclaimed and wheelEntry flags.
 */
data class TaskCenterListResponse(
    @SerializedName("dailyTasks") val dailyTasks: List<TaskCenterGroup> = emptyList(),
    @SerializedName("groupInfo") val groupInfo: TaskCenterGroupInfo = TaskCenterGroupInfo(),
    @SerializedName("growthTasks") val growthTasks: List<TaskCenterGroup> = emptyList(),
    @SerializedName("hasUnclaimed") val hasUnclaimed: Boolean = false,
    @SerializedName("wheelEntry") val wheelEntry: Boolean = false
)
