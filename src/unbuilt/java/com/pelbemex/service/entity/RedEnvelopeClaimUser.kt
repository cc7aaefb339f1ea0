package com.pelbemex.service.entity

import r7.b

/**
 * Every field is non-null with an empty or zero default; avatarurl and headUrl are kept
 * separately.
 */
data class RedEnvelopeClaimUser(
    @b("avatarurl") val avatarurl: String = "",
    @b("countryIcon") val countryIcon: String = "",
    @b("countryId") val countryId: Int = 0,
    @b("duid") val duid: String = "",
    @b("gender") val gender: Int = 0,
    @b("nickname") val nickname: String = "",
    @b("headUrl") val headUrl: String = "",
    @b("uid") val uid: Long = 0,
    @b("charmLv") val charmLv: Int = 0,
    @b("wealthLv") val wealthLv: Int = 0,
    @b("svgaScale") val svgaScale: Float = 0f
)
