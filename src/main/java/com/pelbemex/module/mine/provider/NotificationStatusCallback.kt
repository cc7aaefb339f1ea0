/*
 * Adapts RongIMClient's ResultCallback for a conversation's notification status to two lambdas.
 * Success forwards the status, which may be null, and failure forwards the error code.
 */
package com.pelbemex.module.mine.provider

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class NotificationStatusCallback(
    private val onNotificationStatus: (status: Conversation.ConversationNotificationStatus?) -> Unit,
    private val onError: (RongIMClient.ErrorCode?) -> Unit
) :
    RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
    override fun onSuccess(status: Conversation.ConversationNotificationStatus?) {
        onNotificationStatus.invoke(status)
    }

    override fun onError(code: RongIMClient.ErrorCode?) {
        onError.invoke(code)
    }
}
