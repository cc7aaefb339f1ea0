/*
 * On each click event, opens the friend application list and marks the private SYSTEM_FRIEND
 * conversation read, passing SyncFriendReadStatusAction as the follow-up callback.
 */
package com.pelbemex.module.chat

import com.pelbemex.module.chat.im.RongChatManager
import io.reactivex.rxjava3.functions.Consumer
import io.rong.imlib.model.Conversation
import router.AppRouter

class FriendApplyClickConsumer : Consumer<Unit> {

    override fun accept(t: Unit) {
        AppRouter.navigate("/module_chat/FriendApplyListActivity", requestCode = -1)
        RongChatManager.getInstance().setConversationRead(Conversation.ConversationType.PRIVATE, "SYSTEM_FRIEND", SyncFriendReadStatusAction)
    }


}
