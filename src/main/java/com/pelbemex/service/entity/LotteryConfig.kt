/*
 * Prices for single and ten draws plus an optional lotteryList.
 */
package com.pelbemex.service.entity

data class LotteryConfig(
    val singlePrice: Int,
    val tenPrice: Int,
    val lotteryList: List<LotteryItem>?
)
