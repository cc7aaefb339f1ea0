/*
 * Group-chat guess-the-number message. Number defaults to null, and finished sits outside the
 * constructor, so equals and copy ignore it.
 */
package com.pelbemex.service.entity.im.msg_cgc

import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.base.BaseUserInfo

/**
 * 群聊-猜数字
 */
data class CGCNumber(
    val number: String? = null
) : BaseUserInfo(), IGroupChat {
    var finished = false
}
