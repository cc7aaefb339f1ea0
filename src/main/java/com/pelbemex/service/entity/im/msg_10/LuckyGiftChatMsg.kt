/*
 * Group chat message wrapping an IMGift; the recipient fields sit outside the constructor, so
 * data-class equality ignores them.
 */
package com.pelbemex.service.entity.im.msg_10

import com.pelbemex.service.entity.IGroupChat

/**
 * 幸运礼物聊天信息
 */
data class LuckyGiftChatMsg(
    val giftInfo: IMGift,
) :
    IGroupChat {
    var toAvatarurl: String? = null
    var toNickname: String? = null
    var toUid: Long = 0
}
