/*
 * Parcelable payload pairing a group id with a nullable game id string.
 */
package com.pelbemex.service.entity.im.msg_30

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IMGroupGameChanged(
    var gid: Long=0,
    var gameId: String?=null
) : Parcelable
