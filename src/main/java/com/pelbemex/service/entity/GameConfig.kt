/*
 * Parcelable wrapper around a nullable SUDCode, so it can be written to an Android Parcel.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameConfig(
    val sudCode: SUDCode?,
) : Parcelable
