/*
 * Three optional skin image strings, all null by default, whose Parcel code Parcelize generates.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MicCharmSkin(
    val icon: String? = null,
    val skin: String? = null,
    val iconMid: String? = null
) : Parcelable
