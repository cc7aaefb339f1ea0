/*
 * Receives the Boolean result or error of a sent-status update for the message it was built with.
 * FailedMessageCallback uses it for messages outside chat rooms.
 */
package com.pelbemex.module.chat.im

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import java.util.Objects

internal class MessageSentStatusCallback(
    private val message: Message
) : RongIMClient.ResultCallback<Boolean?>() {
    override fun onSuccess(result: Boolean?) {
        Objects.toString(message.content)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        Objects.toString(errorCode)
        Objects.toString(message.content)
    }
}
