package com.pelbemex.service.entity.app

import android.os.Parcelable
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.User
import kotlinx.parcelize.Parcelize
import r7.b

/**
 * Every field has a default, so a bare instance has zero count and an empty name map.
 */
@Parcelize
data class PelnoVelPuzzleFrg(
    @b("userInfo")
    val userInfo: User = User(),
    @b("image")
    val image: String = "",
    @b("jumpUrl")
    val jumpUrl: String = "",
    @b("count")
    val count: Int = 0,
    @b("pelnoVelName")
    val pelnoVelName: Map<String, String> = mapOf()
) : Parcelable, IGroupChat
