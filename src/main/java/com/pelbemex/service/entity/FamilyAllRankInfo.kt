package com.pelbemex.service.entity

/**
 * 家族榜单信息
 */
data class FamilyAllRankInfo(
    val myFamilyRank: FamilyRankInfo?,
    val list: List<FamilyRankInfo>?
)
