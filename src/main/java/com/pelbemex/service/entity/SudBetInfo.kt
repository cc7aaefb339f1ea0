/*
 * Parcelable bet summary for a target user, with gold amounts and optional per-user bets.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SudBetInfo(
        val toUid: Long,
        val gold: Int,
        val goldMax: Int,
        val betList: List<SudBetItem>?) : Parcelable {

    /**
     * Because it is outside the constructor, Parcelize does not carry it across a Parcel and
     * equals ignores it.
     */
    var fromApi = false
}
