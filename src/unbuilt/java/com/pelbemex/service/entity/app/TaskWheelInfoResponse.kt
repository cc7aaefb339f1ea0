package com.pelbemex.service.entity.app

import r7.b

/**
 * Every counter defaults to zero and items to an empty list.
 */
data class TaskWheelInfoResponse(
    @b("blessGold") val blessGold: Int = 0,
    @b("blessPoint") val blessPoint: Int = 0,
    @b("gold") val gold: Int = 0,
    @b("items") val items: List<TaskWheelRewardItem> = emptyList(),
    @b("point") val point: Int = 0,
    @b("point10Time") val point10Time: Int = 0,
    @b("point1Time") val point1Time: Int = 0
)
