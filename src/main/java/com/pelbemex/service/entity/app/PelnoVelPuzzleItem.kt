/*
 * Parcelable, Gson-mapped puzzle entry that links a user to a pelnoVelId, with its own Long id, a
 * jump link and an expiry time.
 */
package com.pelbemex.service.entity.app

import android.os.Parcelable
import com.pelbemex.service.entity.User
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Leaving out any argument gives zero, an empty string or a new User instead.
 */
@Parcelize
data class PelnoVelPuzzleItem(
    @SerializedName("expireTime")
    val expireTime: Long = 0,
    @SerializedName("userInfo")
    val userInfo: User = User(),
    @SerializedName("jumpUrl")
    val jumpUrl: String = "",
    @SerializedName("pelnoVelId")
    val pelnoVelId: Int = 0,
    @SerializedName("id")
    val id: Long = 0L
) : Parcelable
