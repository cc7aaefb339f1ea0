/*
 * Clears a conversation's history relative to one reference message after a message query returns.
 * It treats the first returned message as the newest and compares its send time with the reference
 * message's send time. If a newer message exists, remote messages up to the reference time are
 * deleted and unread status is cleared up to that time, so the conversation stays. Otherwise the
 * messages are deleted and the conversation itself is removed. The owner is only forwarded to
 * result callbacks, which do nothing but return Unit.
 */
package com.pelbemex.module.chat.im

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

// Cleans up a conversation's messages once its latest stored message is known
class ConversationCleanupCallback(
    private val message: Message,
    private val conversationType: Conversation.ConversationType,
    private val owner: ImMessageHandler
) : RongIMClient.ResultCallback<List<Message>>() {

    /**
     * A null or empty result leaves everything untouched.
     */
    override fun onSuccess(messages: List<Message>?) {
        if (messages.isNullOrEmpty()) return

        val targetId = message.targetId
        val newestTime = messages[0].sentTime
        val msgSentTime = message.sentTime

        // Example: newest at 2000 and reference at 1500 keeps the conversation; equal times of
        // 1500 take the branch that removes the conversation.
        if (newestTime > msgSentTime) {
            // Newer messages exist - delete messages up to this one and clear unread status
            RongChatManager.getInstance().deleteRemoteMessages(
                conversationType,
                targetId,
                message.sentTime,
                false,
                ConversationCallbackNoArg(owner, targetId, conversationType, 0),
                ConversationCallback(owner, targetId, conversationType, 1)
            )
            RongIMClient.getInstance().clearMessagesUnreadStatus(
                conversationType,
                targetId,
                message.sentTime,
                NoOpOperationCallback(owner, targetId, conversationType)
            )
        } else {
            // No newer messages - delete messages and the conversation
            RongChatManager.getInstance().deleteRemoteMessages(
                conversationType,
                targetId,
                message.sentTime,
                false,
                ConversationCallbackNoArg(owner, targetId, conversationType, 1),
                ConversationCallback(owner, targetId, conversationType, 2)
            )
            RongChatManager.getInstance().deleteConversation(
                conversationType,
                targetId,
                ConversationCallback(owner, targetId, conversationType, 3)
            )
        }
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        // no-op
    }
}
