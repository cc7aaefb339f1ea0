/*
 * Holds one user's state within a group: mic, seat, message-forbid, follow and friend flags, plus
 * an optional skin, relationship and game role. These sit on top of the inherited user fields. The
 * val fields are fixed at construction, and the var fields can be changed afterwards.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.app.UserPelnoVelCollector
import com.pelbemex.service.entity.base.BaseUserInfo
import com.google.gson.annotations.SerializedName

data class GroupUserInfo(
    val gid: Long,
    val forbidTs: Long,
    val micState: Int,
    val micCan: Int,
    val followState: Int,
    val isInSeat: Boolean,
    val isMicOpen: Boolean,
    val isForbidMsg: Boolean,
    val ban: Boolean,
    val seat: Int,// 用户所在麦位
    val seatState: Int,
    var skin: Skin? = null,
    var isForbid: Int,
    var canForbid: Int,
    var isFriend: Boolean,
    var isFollow: Boolean,
    var canRoomForbid: Int,
    var familyLvIcon: String? = null,
    val collector: UserPelnoVelCollector = UserPelnoVelCollector(),
    var allowSwitchRelationship: Boolean = false,
    /** 对外展示的亲密关系 */
    var displayRelationship: UserRelationshipItem? = null,
    @SerializedName("gameRole")
    var gameRole: Int = 0
) : BaseUserInfo()
