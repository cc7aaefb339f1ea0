/*
 * Plain value holder pairing a gift id with a number and a coin amount.
 */
package com.pelbemex.service.entity.app

data class BlindCoinItem(
    val giftId: Int = 0,
    val number: Long = 0,
    val coin: Long = 0
)
