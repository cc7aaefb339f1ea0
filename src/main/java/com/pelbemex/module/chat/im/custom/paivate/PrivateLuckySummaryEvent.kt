package com.pelbemex.module.chat.im.custom.paivate

import io.rong.imlib.model.Message

/**
 * A lucky gift combo summary stored in the private conversation with targetId.
 */
data class PrivateLuckySummaryEvent(
    val targetId: String,
    val message: Message,
)
