/*
 * Bundles a family's ranking figures with its reward list, which may be null.
 */
package com.pelbemex.service.entity

data class FamilyRewardResult(

    var ranking: Int = 0,
    var specialRewardThreshold: Long = 0L,
    var topPercent: Int = 0,
    var rewards: MutableList<FamilyRewardInfo>? = mutableListOf(),

)
