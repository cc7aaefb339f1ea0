package com.pelbemex.service.entity.request

import r7.b

/**
 * Both fields are required, and neither has a default or accepts null.
 */
data class UserPelnoVelRewardParams(
    @b("pelnoVelId") val pelnoVelId: Int,
    @b("uid") val uid: Long,
)
