package com.pelbemex.service.entity.app

import r7.b

/**
 * Only link is nullable; taskDesc defaults to an empty string and numeric fields to zero.
 */
data class TaskCenterTask(
    @b("currentValue") val currentValue: Int = 0,
    @b("rewards") val rewards: List<UserPelnoVelGiftBag> = emptyList(),
    @b("state") val state: Int = 0,
    @b("targetValue") val targetValue: Int = 0,
    @b("taskAttr") val taskAttr: Int = 0,
    @b("taskDesc") val taskDesc: String = "",
    @b("taskId") val taskId: Int = 0,
    @b("taskType") val taskType: Int = 0,
    @b("wheelTimes") val wheelTimes: Int = 0,
    @b("link") val link: String? = null
)
