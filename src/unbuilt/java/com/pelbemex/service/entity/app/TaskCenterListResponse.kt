package com.pelbemex.service.entity.app

import r7.b

/**
 * groupInfo defaults to an all-zero TaskCenterGroupInfo rather than null; lists default empty,
 * flags false.
 */
data class TaskCenterListResponse(
    @b("dailyTasks") val dailyTasks: List<TaskCenterGroup> = emptyList(),
    @b("groupInfo") val groupInfo: TaskCenterGroupInfo = TaskCenterGroupInfo(),
    @b("growthTasks") val growthTasks: List<TaskCenterGroup> = emptyList(),
    @b("hasUnclaimed") val hasUnclaimed: Boolean = false,
    @b("wheelEntry") val wheelEntry: Boolean = false
)
