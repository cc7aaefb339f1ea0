/*
 * Parcelable wrapper that carries the red-envelope claim notice items read from the JSON "list"
 * key.
 */
package com.pelbemex.service.entity.im.msg_sys

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class IMTextNotice(

    /** IMRedEnvelopeClaimNoticeItem 列表 */
    @SerializedName("list")
    val list: List<IMRedEnvelopeClaimNoticeItem> = emptyList()

) : Parcelable
