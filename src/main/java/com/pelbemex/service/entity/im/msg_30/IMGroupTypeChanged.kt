/*
 * Parcelable payload for a group type change, carrying the previous type alongside the new one.
 */
package com.pelbemex.service.entity.im.msg_30

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IMGroupTypeChanged(
    var gid: Long=0,
    var gType: Int=0,
    var gameId: Long=0,
    var micUids: MutableList<Long> = mutableListOf(),
    var preGType: Int=0
) : Parcelable
