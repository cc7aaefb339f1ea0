/*
 * Parcelable holder for an icon, a type and a value, all defaulted.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Gain(
    val icon: String = "",
    val type: Int = 0,
    val value: Int = 0
) : Parcelable
