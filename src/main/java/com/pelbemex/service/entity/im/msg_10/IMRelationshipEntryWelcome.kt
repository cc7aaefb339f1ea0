/*
 * Parcelable wrapper holding a nullable list of welcome items, empty by default.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IMRelationshipEntryWelcome(
    val list: List<IMRelationshipEntryWelcomeItem>? = emptyList()
) : Parcelable
