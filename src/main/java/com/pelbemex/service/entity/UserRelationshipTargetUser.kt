/*
 * Carries another user's identity and display data, parsed by Gson and passed between Android
 * components through Parcelize; headUrl also accepts the JSON keys headurl and headSvga.
 */
package com.pelbemex.service.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class UserRelationshipTargetUser(
    @SerializedName("avatarurl") val avatarurl: String = "",
    @SerializedName("duid") val duid: String = "",
    @SerializedName("headUrl", alternate = ["headurl", "headSvga"]) val headUrl: String = "",
    @SerializedName("nickname") val nickname: String = "",
    @SerializedName("svgaScale") val svgaScale: Float = 0f,
    @SerializedName("uid") val uid: Long = 0L
) : Parcelable
