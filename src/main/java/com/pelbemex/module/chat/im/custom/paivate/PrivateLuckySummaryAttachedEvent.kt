/*
 * Pairs a conversation target id with an optional attached message.
 */
package com.pelbemex.module.chat.im.custom.paivate

import io.rong.imlib.model.Message

data class PrivateLuckySummaryAttachedEvent(
    val targetId: String,
    val message: Message?
)
