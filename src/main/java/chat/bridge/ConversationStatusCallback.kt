package chat.bridge

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/**
 * Hands a conversation's notification status, or the failure, to the two functions given.
 */
class ConversationStatusCallback(
    private val onStatus: (Conversation.ConversationNotificationStatus?) -> Unit,
    private val onFailure: (RongIMClient.ErrorCode?) -> Unit
) : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {

    override fun onSuccess(status: Conversation.ConversationNotificationStatus?) {
        onStatus(status)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        onFailure(errorCode)
    }
}
