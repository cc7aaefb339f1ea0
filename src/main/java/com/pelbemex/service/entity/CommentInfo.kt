/*
 * Compact parcelable summary of a comment: id, text and nullable author.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentInfo(
    val mid: Long,
    val content: String,
    val userInfo: PostAuthor?,
): Parcelable
