package com.pelbemex.service.entity.im.msg_cgc

import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.base.BaseUserInfo

/**
 * 群聊-聊天记录空空如也
 */
data class CGCChatClear(val gid: Long) : BaseUserInfo(), IGroupChat
