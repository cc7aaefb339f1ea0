/*
 * Request body with a user id and whether gifts are shown, which defaults to false.
 */
package com.pelbemex.service.entity.request

import com.google.gson.annotations.SerializedName

data class UserPelnoVelControllerParams(
    @SerializedName("uid") val uid: Long,
    @SerializedName("isShowGifts") val isShowGifts: Boolean = false,
)
