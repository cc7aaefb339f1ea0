/*
 * Holds a room welcome message; data-class equality compares only these four properties, not
 * inherited BaseUserInfo state.
 */
package com.pelbemex.service.entity.im.msg_40

import com.pelbemex.service.entity.base.BaseUserInfo

data class IMWelcomeNewUser(
    val atUserName: String?,
    val atUserUid: Long,
    val content: String?, //消息体的内容
    val gid: Long //房间id
) : BaseUserInfo()
