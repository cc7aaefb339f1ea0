/*
 * Gson-mapped group of TaskCenterTask items for one taskType, with a taskCount, an optional icon
 * and title, and a totalGold value; tasks defaults to an empty list rather than null.
 */
package com.pelbemex.service.entity.app

import com.google.gson.annotations.SerializedName

data class TaskCenterGroup(
    @SerializedName("taskCount")
    val taskCount: Int = 0,
    @SerializedName("taskType")
    val taskType: Int = 0,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("tasks")
    val tasks: List<TaskCenterTask> = emptyList(),
    @SerializedName("totalGold")
    val totalGold: Int = 0
)
