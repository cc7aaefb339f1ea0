/*
 * Holds a user's gold total together with a ranked entry list that may be null.
 */
package com.pelbemex.service.entity

data class LotteryRank(
    val userGold: Long,
    val list: List<LotteryRankItem>?
)
