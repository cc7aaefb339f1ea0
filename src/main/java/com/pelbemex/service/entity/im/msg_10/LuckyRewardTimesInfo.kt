/*
 * Parcelable pair of a win multiplier and the reward count at that multiplier.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LuckyRewardTimesInfo(
    val times: Long? = 0,// 中奖倍率
    val number: Long? = 0,// 对应倍率奖励数量
) : Parcelable
