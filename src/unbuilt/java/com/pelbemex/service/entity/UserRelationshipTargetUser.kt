package com.pelbemex.service.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import r7.b

@Parcelize
data class UserRelationshipTargetUser(
    @b("avatarurl") val avatarurl: String = "",
    @b("duid") val duid: String = "",
    @b("headUrl", alternate = ["headurl", "headSvga"]) val headUrl: String = "",
    @b("nickname") val nickname: String = "",
    @b("svgaScale") val svgaScale: Float = 0f,
    @b("uid") val uid: Long = 0L
) : Parcelable
