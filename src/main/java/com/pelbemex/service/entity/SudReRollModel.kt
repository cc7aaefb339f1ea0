/*
 * Parcelable reroll push carrying user fields, a number and a nullable item list.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SudReRollModel(
    val pushType: Int,
    val uid: Long,
    val nickname: String?,
    val avatarurl: String?,
    val number: Int,
    val list: List<ReRollItemModel>?
) : Parcelable
