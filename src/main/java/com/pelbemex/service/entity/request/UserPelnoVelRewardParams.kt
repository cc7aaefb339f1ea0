/*
 * Request body pairing a PelnoVel id with a user id, serialized by Gson.
 */
package com.pelbemex.service.entity.request

import com.google.gson.annotations.SerializedName

data class UserPelnoVelRewardParams(
    @SerializedName("pelnoVelId") val pelnoVelId: Int,
    @SerializedName("uid") val uid: Long,
)
