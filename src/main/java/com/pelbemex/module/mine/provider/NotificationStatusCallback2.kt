/*
 * Adapts RongIMClient's result callback for a conversation's notification status to two plain
 * lambdas: onSuccess passes the status to successCallback and onError passes the error code to
 * errorCallback.
 */
package com.pelbemex.module.mine.provider

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class NotificationStatusCallback2(
    private val successCallback: (Conversation.ConversationNotificationStatus) -> Unit,
    private val errorCallback: (RongIMClient.ErrorCode) -> Unit
) : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        errorCallback(errorCode)
    }

    override fun onSuccess(status: Conversation.ConversationNotificationStatus) {
        successCallback(status)
    }
}
