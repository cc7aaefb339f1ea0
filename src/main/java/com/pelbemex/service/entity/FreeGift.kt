/*
 * Parcelable gift entry; every field defaults to zero or empty, so a no-argument instance can be
 * built.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeGift(
    val giftid: Long = 0,
    val gold: Long = 0,
    val image: String = "",
    val name: String = "",
    val svga: String = "",
    val number: Int = 0
) : Parcelable
