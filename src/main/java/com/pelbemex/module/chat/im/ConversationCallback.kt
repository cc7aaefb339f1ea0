package com.pelbemex.module.chat.im

import io.rong.imlib.model.Conversation

/**
 * One-argument callback for conversation operations; every kind returns Unit.
 * @param owner the ImMessageHandler that issued the operation
 * @param kind selects the callback variant
 */
internal class ConversationCallback(
    private val owner: ImMessageHandler,
    targetId: String?,
    conversationType: Conversation.ConversationType?,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Kind 0 with no target or conversation type.
     */
    constructor(owner: ImMessageHandler) : this(owner, null, null, 0)

    /**
     * Every branch is empty, so any kind and any p1 return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
            }
            1 -> {
            }
            2 -> {
            }
            else -> {
            }
        }
        return Unit
    }
}
