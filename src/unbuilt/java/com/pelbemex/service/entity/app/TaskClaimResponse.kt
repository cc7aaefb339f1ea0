package com.pelbemex.service.entity.app

import r7.b

/**
 * rewards is non-nullable and defaults to an empty list when no argument is given.
 */
data class TaskClaimResponse(
    @b("rewards") val rewards: List<UserPelnoVelGiftBag> = emptyList()
)
