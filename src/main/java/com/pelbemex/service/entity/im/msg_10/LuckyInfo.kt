/*
 * Lucky gift event that can act as both a group chat message and a broadcast, reporting its group
 * through the mutable gid.
 */
package com.pelbemex.service.entity.im.msg_10

import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.im.msg_30.IBroadcast

data class LuckyInfo(
    var gid: Long = 0L,
    val giftId: Int,
    val giftName: String,
    val giftIcon: String,
    val giftNum: Int,
    val times: Long?,
    var number: Long? = 0L,
    val uid: Long,
    var role: Int = 0,
    val nickName: String?,
    val avatarUrl: String?,
    var giftRewardGold: Long = 0L,
    var toUserId: Long = 0L,
    var comboBatch: String? = "",
) : IGroupChat, IBroadcast {

    /**
     * Fields declared in the body are left out of the data class's equals, hashCode, copy and
     * toString.
     */
    var bgImage: String? = null
    var circlePag: String? = null
    var isBigTimes: Boolean = false
    var allCirclePopTimes: Long = 0L

    var stroke: ArrayList<String>? = null
    var titleColor: ArrayList<String>? = null

    /**
     * Returns gid, which stays 0 until it is assigned.
     */
    override fun groupId() = gid

}
