package com.pelbemex.service.entity.app

import android.os.Parcelable
import com.pelbemex.service.entity.User
import kotlinx.parcelize.Parcelize
import r7.b

/**
 * Every field has a default, so unset values read as zero or a blank User.
 */
@Parcelize
data class PelnoVelPuzzleItem(
    @b("expireTime")
    val expireTime: Long = 0,
    @b("userInfo")
    val userInfo: User = User(),
    @b("jumpUrl")
    val jumpUrl: String = "",
    @b("pelnoVelId")
    val pelnoVelId: Int = 0,
    @b("id")
    val id: Long = 0L
) : Parcelable
