/*
 * Whatever Int it receives, asks RongChatManager to sync the private SYSTEM_FRIEND conversation's
 * read status, discarding the result through IgnoreIntConsumer.
 */
package com.pelbemex.module.chat

import com.pelbemex.module.chat.im.RongChatManager
import io.rong.imlib.model.Conversation

object SyncFriendReadStatusAction: Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        RongChatManager.getInstance().syncConversationReadStatus(Conversation.ConversationType.PRIVATE,
            "SYSTEM_FRIEND",IgnoreIntConsumer)
    }
}
