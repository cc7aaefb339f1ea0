/*
 * Per-user visitor, following and follower counts, gift totals and relationship flags; the first
 * three counts are read-only, their Num twins mutable, and only the last three flags have
 * defaults.
 */
package com.pelbemex.service.entity

data class UserInfoExtend(
    val uid: Int,
    val visitors: Int,
    val following: Int,
    val follower: Int,
    var visitorNum: Int,
    var followingNum: Int,
    var followerNum: Int,
    /**
     * 送出礼物数
     */
    var sent: Long,
    /**
     * 收到礼物数
     */
    var received: Long,
    var isFriend: Boolean,
    /**
     * 是否已关注
     */
    var isFollow: Boolean,
    var isBlocked: Int,
    var isReadGuildActivity: Boolean = true,
    var extAdminRedDot: Boolean = false,
    var inviteFriendRedDot: Boolean = false
)
