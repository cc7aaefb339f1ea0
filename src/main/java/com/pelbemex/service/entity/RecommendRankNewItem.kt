/*
 * Groups rank items with a nullable rank name and an integer type.
 */
package com.pelbemex.service.entity

class RecommendRankNewItem(
    val list: List<RecommendRank3Item>,
    val rankName: String?,
    val rankType: Int,
)
