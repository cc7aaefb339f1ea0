/*
 * Parcelable reward summary for one gift recipient, holding a list of multiplier and count
 * entries.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LuckyRewardInfo(
    val toUid: Long? = 0,// 被赠送礼物用户uid
    val timesList: List<LuckyRewardTimesInfo>? = null,
) : Parcelable
