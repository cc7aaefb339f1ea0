/*
 * Parcelable notice of a game switch, in which gameId may be null.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SudPlatformGameSwitched(
    val gameId: String?,
    val gamePlatform: Int,
    val gid: Long
) : Parcelable
