/*
 * Receives the outcome of a RongIM message request; onSuccess turns a non-null message into a
 * string and onError reads the error message, keeping neither value.
 */
package com.pelbemex.module.chat.im

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class MessageLogCallback : RongIMClient.ResultCallback<Message?>() {

    override fun onSuccess(message: Message?) {
        if (message != null) {
            message.toString()
        }
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        errorCode.message
    }
}
