/*
 * Describes one prize record: the prize's id, count, picture, type and worth, plus timestamps and
 * the owner's uid.
 */
package com.pelbemex.service.entity

data class LotteryRecord(
    val createAt: String?,
    val id: Int,
    val prizeId: Int,
    val prizeNum: Int,
    val prizePic: String?,
    val prizeType: String?,
    val prizeWorth: Int,
    val sign: String?,
    val itemCount: Int,
    val ts: Long,
    val uid: Long,
    val isGold: Int
) {
    /**
     * Returns true only when prizeType is exactly "gold"; a null value or different casing gives
     * false.
     */
    fun typeGold(): Boolean = "gold" == prizeType
}
