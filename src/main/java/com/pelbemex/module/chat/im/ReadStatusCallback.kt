/*
 * Result callback for a fetched message. When IMManager reports the private conversation with
 * targetId as active, it marks the message's received status read locally. Errors are not acted
 * on.
 */
package com.pelbemex.module.chat.im

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class ReadStatusCallback(
    private val targetId: String
) : RongIMClient.ResultCallback<Message?>() {

    override fun onSuccess(message: Message?) {
        if (
            IMManager.instance.isConversationActive(
                Conversation.ConversationType.PRIVATE,
                targetId
            )
        ) {
            message?.receivedStatus?.setRead()
        }
        if (message != null) {
            message.toString()
        }
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        errorCode.message
    }
}
