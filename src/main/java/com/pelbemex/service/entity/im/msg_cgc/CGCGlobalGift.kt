package com.pelbemex.service.entity.im.msg_cgc

import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.base.BaseUserInfo

/**
 * 群聊-全服礼物 ( 收集挂件 )
 */
class CGCGlobalGift(
    val dgid: String?,
    val gid: Long,
    val giftId: Int,
    val giftImg: String?,
    var giftNum: Int, // 挂件数量
    val groupName: String? = null,
    val receiverCount: Int = 1,
) : BaseUserInfo(), IGroupChat
