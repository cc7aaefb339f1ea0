package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.pelbemex.service.entity.base.BaseUserInfo

import r7.b

/**
 * ts and id are fixed; state and both nullable user infos can be reassigned.
 */
data class FamilyApplyInfo(
    val ts: Long,
    @b("applyId")
    val id: Long,
    var opUserInfo: BaseSimpleUserInfo?,
    var inviteUserInfo: BaseSimpleUserInfo?,
    var state: Int
) : BaseUserInfo()
