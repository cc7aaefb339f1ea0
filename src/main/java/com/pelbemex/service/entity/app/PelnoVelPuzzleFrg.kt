/*
 * Parcelable, Gson-mapped puzzle record holding a user, an image, a jump link, a count and a
 * string-to-string name map. It implements IGroupChat, so it can go wherever that type is
 * accepted.
 */
package com.pelbemex.service.entity.app

import android.os.Parcelable
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.User
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Defaults of empty strings, zero, an empty map and a fresh User let partial instances be built.
 */
@Parcelize
data class PelnoVelPuzzleFrg(
    @SerializedName("userInfo")
    val userInfo: User = User(),
    @SerializedName("image")
    val image: String = "",
    @SerializedName("jumpUrl")
    val jumpUrl: String = "",
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("pelnoVelName")
    val pelnoVelName: Map<String, String> = mapOf()
) : Parcelable, IGroupChat
