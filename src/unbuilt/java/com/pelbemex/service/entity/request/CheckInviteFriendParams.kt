package com.pelbemex.service.entity.request

import r7.b

/**
 * 邀请好友请求参数
 * @param code 邀请码[String]
 * @param countryId 国家id[int]
 */
data class CheckInviteFriendParams (
    @b("code") val code: String,
    @b("countryId") val countryId: Int,
)
