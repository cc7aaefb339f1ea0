/*
 * Parcelable comment record with author, text, images, counters, timestamp, mentions, web info and
 * an optional forwarded moment or nested comment.
 */
package com.pelbemex.service.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated from the constructor properties; likeNum, isLike and isForward are var
 * so they can change in place.
 */
@Parcelize
data class CommentBean(
    val mid: Long,
    val userInfo: PostAuthor?,
    val content: String,
    val image: MutableList<PostPic>?,
    val commentNum: Int,
    val forwardNum: Int,
    val quoteNum: Int,
    var likeNum: Int,
    val giftNum: Int,
    val ts: Long,
    val atUser: MutableList<AtUser>?,
    val webInfo: WebInfo?,
    val forwardInfo: MomentBean?,
    var isLike: Boolean?,
    var isForward: Boolean?,
    val commentInfo: CommentInfo?
) : Parcelable
