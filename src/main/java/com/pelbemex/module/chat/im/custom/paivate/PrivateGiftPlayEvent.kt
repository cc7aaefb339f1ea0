package com.pelbemex.module.chat.im.custom.paivate

import com.pelbemex.service.entity.im.msg_10.IMGift

/**
 * Pairs a gift with its conversation target; previewOnly is false unless it is set.
 */
data class PrivateGiftPlayEvent(
    val targetId: String,
    val gift: IMGift,
    val previewOnly: Boolean = false,
)
