package com.pelbemex.service.entity.noble

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 贵族卡: nobility cards the user holds (/app/noble/list/mine), which can be used or given away.
 */
@Parcelize
data class NobilityCard(
    /** The card's own id, sent when the card is used. */
    var id: Long = 0,
    var nobleid: Int = 0,
    var name: String? = null,
    var image: String? = null,
    var days: Int = 0,
    /** How many cards of this kind the user holds. */
    var num: Int = 0,
    var countdownText: String? = null,
    /** Selection state on the card page. */
    var choose: Boolean = false,
) : Parcelable
