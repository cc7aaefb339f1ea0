/*
 * Parcelable entry for one user: id, optional nickname and avatar URL, a start and end time, and
 * an optional list of child items.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmokeItemModel(val uid: Long,
                          val nickname: String?,
                          val avatarurl: String?,
                          val startTime: Long,
                          val endTime: Long,
                          val sendList: List<SmokeChildItemModel>?) : Parcelable
