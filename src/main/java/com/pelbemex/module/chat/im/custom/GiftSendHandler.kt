/*
 * Takes the three untyped arguments of a gift-send result and casts them to GiftSendInfo, GiftInfo
 * and IMGift. It then passes them to handleSentGift with the last flag set to true.
 */
package com.pelbemex.module.chat.im.custom

import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.GiftSendInfo
import com.pelbemex.service.entity.im.msg_10.IMGift

/**
 * 赠送礼物结果
 */
class GiftSendHandler(
    private val activity: CustomRongConversationActivity,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(gi: Any?, g: Any?, msg: Any?) {
        val gi = gi as GiftSendInfo
        val g = g as GiftInfo
        val msg = msg as IMGift
        val activity = activity
        activity.handleSentGift(gi, g, msg, true)
    }
}
