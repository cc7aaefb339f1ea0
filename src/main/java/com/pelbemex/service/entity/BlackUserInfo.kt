/*
 * Extends the base simple user info with a forbid timestamp, operator uid, duid, nickname and
 * role.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseSimpleUserInfo

data class BlackUserInfo (
    val forbidTs: Long,
    val opUid: Long,
    val opDuid: String?,
    val opNickname: String?,
    val role: Int
):BaseSimpleUserInfo()
