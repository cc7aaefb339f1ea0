/*
 * Base user info plus request state; send is outside the constructor, so equals, hashCode and copy
 * ignore it.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.BaseUserInfo

data class FriendApplyInfo(
    var state: Int,
    val msg: String?,
    var isFriend: Boolean
) : BaseUserInfo() {
    var send = false
}
