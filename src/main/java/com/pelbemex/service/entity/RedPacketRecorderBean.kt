/*
 * Parcelable record of one red packet claim: who got it, the amount, the record and bag ids, and
 * getAt.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class RedPacketRecorderBean(
    val getUser: BaseSimpleUserInfo? = null,
    val amount: Long = 0,
    val recordId: Long = 0,
    val getAt: Long = 0,
    val luckyBagId: Long = 0
) : Parcelable
