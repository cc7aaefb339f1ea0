/*
 * Parcelable notice entry naming which user ids may claim a red envelope, with keyed tip texts and
 * a flag for sending to everyone.
 */
package com.pelbemex.service.entity.im.msg_sys

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class IMRedEnvelopeClaimNoticeItem(

    /** 可领取红包用户Uid列表 */
    @SerializedName("targetUids")
    val targetUids: List<Long> = emptyList(),

    /** 文案 */
    @SerializedName("tips")
    val tips: Map<String, String> = emptyMap(),

    /** 是否发送给全体用户 */
    @SerializedName("toAll")
    val toAll: Boolean = false

) : Parcelable
