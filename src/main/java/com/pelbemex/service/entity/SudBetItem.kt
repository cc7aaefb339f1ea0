/*
 * Parcelable pair of user id and gold amount, the element type of SudBetInfo's bet list.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SudBetItem(
        val uid: Long,
        val gold: Int

) : Parcelable
