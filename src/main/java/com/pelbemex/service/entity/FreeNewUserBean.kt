/*
 * Parcelable pairing of a route string with its free gifts, both defaulting to empty.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeNewUserBean(
    val eventRoute: String = "",
    val list: List<FreeGift> = emptyList()
) : Parcelable
