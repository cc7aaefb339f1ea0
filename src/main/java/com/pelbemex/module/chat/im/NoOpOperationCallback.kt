package com.pelbemex.module.chat.im

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/**
 * OperationCallback that does nothing for onSuccess and onError.
 */
internal class NoOpOperationCallback(
    owner: ImMessageHandler,
    targetId: String,
    conversationType: Conversation.ConversationType,
) : RongIMClient.OperationCallback() {

    override fun onSuccess() {
        // no-op
    }

    /**
     * Errors are swallowed, so a failed clear gives no signal anywhere.
     */
    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        // no-op
    }
}
