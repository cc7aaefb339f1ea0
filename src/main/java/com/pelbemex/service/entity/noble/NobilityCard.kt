package com.pelbemex.service.entity.noble

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 贵族卡: nobility cards the user holds (/app/noble/list/mine), which can be used or given away.
 */
@Parcelize
data class NobilityCard(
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
