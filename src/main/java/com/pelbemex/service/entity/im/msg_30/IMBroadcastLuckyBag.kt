/*
 * Holds a lucky-bag broadcast as a data class whose constructor fields drive equals and copy,
 * while type lives outside them. It links only to its group, never to a profile, and has no parcel
 * fields of its own.
 */
package com.pelbemex.service.entity.im.msg_30

import com.pelbemex.service.entity.RoomExtraTaskParam
import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo
import com.pelbemex.service.entity.base.BaseUserInfo

data class IMBroadcastLuckyBag(
    val gid: Long,
    val bagid: Long,
    val bagNum: Int,
    val utype: Int,
    val password: String?,
    val state: Int,
    val sendUserInfo: AbsBaseSimpleUserInfo?,
    val countDown: Int,
    val bagGold: Long,
    val grabUserInfo: AbsBaseSimpleUserInfo?,
    val grabGold: Int,
    var broadcast: Int) : BaseUserInfo(), IBroadcast {

    var type = 0

    override fun shouldOpenProfile(): Boolean = false

    override fun groupId() = gid

    override fun profileUid(): Long = 0

    override fun extraParams(): RoomExtraTaskParam? = null

}
