package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** 广播 */
@Parcelize
data class BroadcastItem(
    var id: Long,
    var region: String,
    var uid: Long,
    var gid: Long,
    var content: String,
    var score: Long,
    var ts: Long,
    var expireTimeout: Long,
    var nickname: String,
    var avatarurl: String,
    var isUpdateData: Int,
    var giftSend: Int = 0,
    var inRoomSvga: String?,
    var countryIcon: String?,
    var charmLv: Int = 0,
    var wealthLv: Int = 0
) : Parcelable
