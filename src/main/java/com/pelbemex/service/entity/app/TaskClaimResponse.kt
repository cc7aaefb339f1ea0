/*
 * Wraps the rewards list that Gson reads from a task claim reply.
 */
package com.pelbemex.service.entity.app

import com.google.gson.annotations.SerializedName

data class TaskClaimResponse(
    @SerializedName("rewards") val rewards: List<UserPelnoVelGiftBag> = emptyList()
)
