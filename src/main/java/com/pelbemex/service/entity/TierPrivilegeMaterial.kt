/*
 * Holds nullable frame, background, icon and color values, made Parcelable through parcelize.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TierPrivilegeMaterial(
    var frameUrl: String? = null,
    var bgUrl: String? = null,
    var icon: String? = null,
    var color: String? = null,
) : Parcelable
