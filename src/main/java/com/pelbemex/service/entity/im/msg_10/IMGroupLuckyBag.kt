/*
 * Holds a group lucky bag message that combines BaseUserInfo's fields with IGroupChat.
 */
package com.pelbemex.service.entity.im.msg_10

import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo
import com.pelbemex.service.entity.base.BaseUserInfo

data class IMGroupLuckyBag(
        val gid: Long,
        val bagid: Long,
        val bagNum: Int,
        val utype: Int,
        val password: String?,
        val state: Int,
        val countDown: Int,
):BaseUserInfo(),IGroupChat{
        /**
         * Uses IGroupChat's own chatMessageId implementation.
         */
        override val chatMessageId: Long
            get() = super<IGroupChat>.chatMessageId
        /**
         * Properties declared in the body, like these, are left out of the generated equals,
         * hashCode, copy and toString.
         */
        var type = 0
        var sendUserInfo: AbsBaseSimpleUserInfo? = null
        var grabNum: Int = 0
        var bagGold: Long = 0
        var grabGold: Int = 0
}
