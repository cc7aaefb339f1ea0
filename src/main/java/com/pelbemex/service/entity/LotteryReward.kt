/*
 * Describes one prize with its id, count, picture, type and worth, alongside the user fields
 * inherited from AbsBaseSimpleUserInfo.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo

data class LotteryReward(
    val id: Int,
    val prizeId: Int,
    val prizeNum: Int,
    val prizePic: String?,
    val prizeType: String?,
    val prizeWorth: Int
) : AbsBaseSimpleUserInfo() {
    /**
     * The match is case-sensitive, and a null prizeType yields false rather than throwing.
     */
    fun typeGold(): Boolean = "gold" == prizeType
}
