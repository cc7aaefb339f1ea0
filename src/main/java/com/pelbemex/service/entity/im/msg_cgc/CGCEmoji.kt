package com.pelbemex.service.entity.im.msg_cgc

import com.pelbemex.service.entity.base.BaseUserInfo

/**
 * 群聊-表情聊天
 */
data class CGCEmoji(
    val emojiUrl: String?, // 表情图片
    val emojiJsonUrl: String?,
) : BaseUserInfo()
