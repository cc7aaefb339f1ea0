/*
 * After a message is fetched, copies the extra field from the constructor's TextMessage onto the
 * result when the result is also a TextMessage, then marks the result read locally.
 */
package com.pelbemex.module.chat.im

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

class TextExtraCallback(
    private val message: TextMessage
) : RongIMClient.ResultCallback<Message?>() {

    override fun onSuccess(result: Message?) {
        val content = result?.content
        // A result that is not text is still marked read; only the copy of extra is skipped.
        val textContent = content as? TextMessage
        textContent?.extra = message.extra
        result?.receivedStatus?.setRead()
        if (result != null) {
            result.toString()
        }
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        errorCode.toString()
    }
}
