/*
 * Holds a nullable prize list, a gold total and a prize id.
 */
package com.pelbemex.service.entity

data class RandomLottery(val maxWorthPrizeId: Int, val totalGold: Long, val list: List<LotteryPrize>?);
