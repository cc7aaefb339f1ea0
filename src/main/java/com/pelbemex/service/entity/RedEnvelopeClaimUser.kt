/*
 * Profile of a claiming user, read by Gson; each field defaults to an empty string or zero, so
 * missing keys give non-null values. Holds ids, names, avatar and head URLs, country, gender,
 * levels and svgaScale.
 */
package com.pelbemex.service.entity

import com.google.gson.annotations.SerializedName

data class RedEnvelopeClaimUser(
    @SerializedName("avatarurl") val avatarurl: String = "",
    @SerializedName("countryIcon") val countryIcon: String = "",
    @SerializedName("countryId") val countryId: Int = 0,
    @SerializedName("duid") val duid: String = "",
    @SerializedName("gender") val gender: Int = 0,
    @SerializedName("nickname") val nickname: String = "",
    @SerializedName("headUrl") val headUrl: String = "",
    @SerializedName("uid") val uid: Long = 0,
    @SerializedName("charmLv") val charmLv: Int = 0,
    @SerializedName("wealthLv") val wealthLv: Int = 0,
    @SerializedName("svgaScale") val svgaScale: Float = 0f
)
