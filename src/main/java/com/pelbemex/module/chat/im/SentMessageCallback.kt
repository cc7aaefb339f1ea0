/*
 * On a successful result, marks the message RECEIVED and reports it through
 * ImMessageHelper.reportTextMessage, passing 2 for private conversations and 9 for any other type;
 * errors are not acted on.
 */
package com.pelbemex.module.chat.im

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class SentMessageCallback : RongIMClient.ResultCallback<Message?>() {

    override fun onSuccess(message: Message?) {
        message?.sentStatus = Message.SentStatus.RECEIVED
        ImMessageHelper.reportTextMessage(
            message,
            if (message?.conversationType == Conversation.ConversationType.PRIVATE) {
                2
            } else {
                9
            },
            null
        )
        if (message != null) {
            message.toString()
        }
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        errorCode.message
    }
}
