/*
 * Adds a per-conversation plugin check and a reset call on top of Rong's MessageInterceptor, for
 * implementers to provide.
 */
package com.pelbemex.module.chat.im

import io.rong.imkit.MessageInterceptor
import io.rong.imlib.model.Conversation

interface ChatInterceptor : MessageInterceptor {
    fun isPluginEnabled(
        convType: Conversation.ConversationType?,
        targetId: String?
    ): Boolean

    fun reset()
}
