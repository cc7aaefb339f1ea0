/*
 * Holds a family application with a timestamp, optional operator and inviter info, and a state, on
 * top of BaseUserInfo.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.pelbemex.service.entity.base.BaseUserInfo

import com.google.gson.annotations.SerializedName

/**
 * The JSON key applyId fills id.
 */
data class FamilyApplyInfo(
    val ts: Long,
    @SerializedName("applyId")
    val id: Long,
    var opUserInfo: BaseSimpleUserInfo?,
    var inviteUserInfo: BaseSimpleUserInfo?,
    var state: Int
) : BaseUserInfo()
