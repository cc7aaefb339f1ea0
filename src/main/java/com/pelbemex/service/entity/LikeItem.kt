/*
 * Parcelable pair of a like count and a nullable isLike flag.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LikeItem(
    val likeNum: Int,
    val isLike: Boolean?
) : Parcelable
