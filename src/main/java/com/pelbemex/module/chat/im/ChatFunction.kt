/*
 * Wraps one of two deferred actions as a single-argument function, so it can be passed wherever a
 * (Any?) -> Unit is expected. The type of target must match kind, because each branch casts it
 * without checking. Kind 0 reads arg as a RongIM error code, while every other kind ignores arg.
 */
package com.pelbemex.module.chat.im

import com.pelbemex.module.chat.fragments.FragmentActionRunnable
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

// Kind 0 runs the action on error code 25102; any other kind applies the stored status to the system conversation.
class ChatFunction(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // An arg of another type throws ClassCastException; a null arg skips the action.
                val errorCode = arg as RongIMClient.ErrorCode?
                val action = target as FragmentActionRunnable
                if (errorCode != null && errorCode.code == 25102) {
                    action.invoke()
                }
            }
            else -> {
                val conversationNotificationStatus = target as Conversation.ConversationNotificationStatus
                RongChatManager.getInstance().setConversationNotificationStatus(
                    "SYSTEM_MSG",
                    null,
                    conversationNotificationStatus,
                    null
                )
            }
        }
    }
}
