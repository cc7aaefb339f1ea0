package com.pelbemex.module.chat.im

import io.rong.imlib.model.Conversation

/**
 * No-argument callback for conversation operations; every kind returns Unit.
 * @param owner the ImMessageHandler that issued the operation
 * @param kind selects the callback variant
 */
internal class ConversationCallbackNoArg(
    private val owner: ImMessageHandler,
    targetId: String,
    conversationType: Conversation.ConversationType,
    private val kind: Int,
) : Function0<Any?> {

    /**
     * Both branches are empty; only kind is kept, and the call always returns Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
            }
            else -> {
            }
        }
        return Unit
    }
}
