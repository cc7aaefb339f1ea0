/*
 * Reacts to gestures in the RongIM conversation list. A tap is handed to the IMManager given at
 * construction, which is the only state kept. Long presses on the two system conversations are
 * claimed here, and portrait gestures are left to the kit by returning false.
 */
package com.pelbemex.module.chat.im

import android.content.Context
import android.view.View
import io.rong.imkit.config.ConversationListBehaviorListener
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imlib.model.Conversation

class ConversationListListener(
    private val manager: IMManager
) : ConversationListBehaviorListener {

    override fun onConversationClick(context: Context?, view: View?, uiConversation: BaseUiConversation?): Boolean {
        // If the UI item or its core conversation is null, every value is passed to the manager as
        // null instead of stopping here.
        val conversation = uiConversation?.mCore
        manager.openConversationByUidCheck(
            context,
            conversation?.conversationType,
            conversation?.targetId,
            conversation?.conversationTitle,
            conversation
        )
        return true
    }

    override fun onConversationLongClick(context: Context?, view: View?, uiConversation: BaseUiConversation?): Boolean {
        // A long press on SYSTEM_MSG or SYSTEM_NOTIFY returns true, so the kit's own long-press
        // handling does not run for them; any other target returns false.
        return when (uiConversation?.mCore?.targetId) {
            "SYSTEM_MSG",
            "SYSTEM_NOTIFY",
            -> true
            else -> false
        }
    }

    override fun onConversationPortraitLongClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        targetId: String?
    ): Boolean = false

    override fun onConversationPortraitClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        targetId: String?
    ): Boolean = false
}
