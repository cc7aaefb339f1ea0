/*
 * One entry with id, rewardType, num, worth and a nullable pic.
 */
package com.pelbemex.service.entity

data class LotteryItem(
    val id: Int,
    val rewardType: String?,
    val num: Int,
    val worth: Int,
    val pic: String?
)
