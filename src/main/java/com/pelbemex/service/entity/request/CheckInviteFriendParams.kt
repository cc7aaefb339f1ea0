package com.pelbemex.service.entity.request

import com.google.gson.annotations.SerializedName

/**
 * 邀请好友请求参数
 * @param code 邀请码[String]
 * @param countryId 国家id[int]
 */
data class CheckInviteFriendParams (
    @SerializedName("code") val code: String,
    @SerializedName("countryId") val countryId: Int,
)
