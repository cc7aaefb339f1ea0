/*
 * Prize with id, worth and a nullable prizePic string.
 */
package com.pelbemex.service.entity

data class LotteryPrize(
    val prizeId: Int,
    val prizePic: String?,
    val prizeWorth: Int
)
