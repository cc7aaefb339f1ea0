/*
 * Holds a user's profile, noble, wealth and charm levels and country icon; Gson maps the JSON key
 * avatarurl onto avatarUrl.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class InviteUserEntity(
    @field:SerializedName("avatarurl") val avatarUrl: String?,
    val nickname: String?,
    val gender: Int,
    val uid: Long,
    val nobleLv:Int,
    val nobleUrl:String?,
    val wealthLv:Int,
    val charmLv:Int,
    val duid:Long = 0,
    val countryIcon : String,
)
