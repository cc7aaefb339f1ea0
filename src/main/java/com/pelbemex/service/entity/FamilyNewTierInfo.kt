package com.pelbemex.service.entity

/**
 * 新版家族等级
 */
data class FamilyNewTierInfo(
    val curFamilyTier: FamilyTier? = null,
    val nextFamilyTier: FamilyTier? = null,
    val nextMonthTier: FamilyTier? = null,
    val curMonthExp: Long? = null,
    val curRanking: Long? = null
)
