package com.pelbemex.service.entity.im.msg_cgc

import com.pelbemex.service.entity.base.BaseUserInfo

/**
 * 群聊-SVGA表情聊天
 */
data class CGCSVGAEmoji(
    val emojiUrl: String?, // 表情图片
) : BaseUserInfo()
