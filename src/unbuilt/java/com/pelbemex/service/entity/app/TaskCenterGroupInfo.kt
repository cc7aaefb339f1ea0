package com.pelbemex.service.entity.app

import r7.b

/**
 * Every property defaults to zero, so TaskCenterGroupInfo() builds an all-zero instance.
 */
data class TaskCenterGroupInfo(
    @b("categoryType") val categoryType: Int = 0,
    @b("gid") val gid: Long = 0,
    @b("giftId") val giftId: Int = 0,
    @b("inRoom") val inRoom: Int = 0
)
