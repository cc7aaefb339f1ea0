/*
 * Summarises check-in state: a day count, per-day items and today's status, parcelized
 * automatically.
 */
package com.pelbemex.service.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckInData(
    val days: Int = 0,
    val list: List<CheckInDataItem> = emptyList(),
    val todayCheckin: Boolean = false,
) : Parcelable
