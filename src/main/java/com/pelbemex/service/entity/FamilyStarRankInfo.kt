/*
 * Adds point and rank to BaseUserInfo; the generated equality compares only these two fields.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseUserInfo

data class FamilyStarRankInfo(
    val point: Long,
    val rank: Int,
) : BaseUserInfo()
