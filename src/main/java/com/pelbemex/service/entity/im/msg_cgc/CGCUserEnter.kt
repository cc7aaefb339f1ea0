/*
 * Group-chat notice that a user entered the group with this gid.
 */
package com.pelbemex.service.entity.im.msg_cgc

import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.base.BaseUserInfo

/**
 * 群聊-用户进入
 */
data class CGCUserEnter(var gid : Long) : BaseUserInfo(), IGroupChat {
    /**
     * Appends BaseUserInfo's own toString, because the data-class version would show only gid.
     */
    override fun toString(): String {
        return "CGCUserEnter(gid=$gid) ${super.toString()}"
    }
}
