/*
 * Pairs the myFamilyRank entry with the rank list; both may be null.
 */
package com.pelbemex.service.entity

data class FamilyStarBaseRankInfo(
    val myFamilyRank: FamilyStarRankInfo?,
    val list: List<FamilyStarRankInfo>?
)
