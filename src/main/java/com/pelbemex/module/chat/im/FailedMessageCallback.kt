/*
 * Marks a fetched message as failed. For chat room messages, a failed-state event is posted after
 * 1.5 s through SendFailedStateAction. For every other type, the FAILED status is written through
 * IMCenter, with the result going to MessageSentStatusCallback.
 */
package com.pelbemex.module.chat.im

import io.rong.imkit.IMCenter
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import com.pelbemex.base.exts.runDelayed
import java.util.Objects

internal class FailedMessageCallback : IRongCoreCallback.ResultCallback<Message>() {
    override fun onSuccess(message: Message) {
        message.messageId
        Objects.toString(message.conversationType)
        message.objectName
        Objects.toString(message.content)
        // The status is set on the object before the branch, so both paths carry FAILED.
        message.sentStatus = Message.SentStatus.FAILED
        if (message.conversationType == Conversation.ConversationType.CHATROOM) {
            // The delay is 1500 ms; opcode 1 posts an RCMsgSendStateEvent for this message id.
            runDelayed(1500L) { SendFailedStateAction(message, 1).invoke() }
            return
        }
        IMCenter.getInstance().setMessageSentStatus(
            message, MessageSentStatusCallback(message)
        )
    }

    override fun onError(e: IRongCoreEnum.CoreErrorCode) {
        e.toString()
    }
}
