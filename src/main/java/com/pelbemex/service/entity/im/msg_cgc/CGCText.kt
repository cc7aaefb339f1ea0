/*
 * Group-chat text message with an optional @-mention, an emoji-rain flag and sensitive-content
 * data. The IM message id serves as chatMessageId, and a translation can be attached after
 * creation.
 */
package com.pelbemex.service.entity.im.msg_cgc

import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.SensitiveContent
import com.pelbemex.service.entity.base.BaseUserInfo

data class CGCText(
    var content: String?,
    var atUserName: String? = null, // @群成员 -用户名
    var atUserUid: Long? = 0, // @群成员 -用户ID
    var emojiRainAble: Int = 0, // emoji 雨
    var sensitiveContent: SensitiveContent? = null
) : BaseUserInfo(), IGroupChat {
    var imMessageId: Long = 0
    var imSentState: Int = 0
    /**
     * Reads 0 until imMessageId is assigned.
     */
    override val chatMessageId: Long get() = imMessageId
    var translateText:String ? = null

    /**
     * Leaves sensitiveContent, imSentState and translateText out of the string.
     */
    override fun toString(): String {
        return "CGCText(content=$content, atUserName=$atUserName, atUserUid=$atUserUid, emojiRainAble=$emojiRainAble, imMessageId=$imMessageId)"
    }
}
