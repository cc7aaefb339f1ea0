/*
 * Wraps a nullable list of game configs as an IRecommend item.
 */
package com.pelbemex.service.entity

data class RecommendGameMatch(
    val gameList: List<SudGameConfig>?,
) : IRecommend
