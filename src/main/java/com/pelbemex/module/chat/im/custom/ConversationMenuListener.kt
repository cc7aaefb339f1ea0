/*
 * Handles a tap in a conversation's options popup by matching the tapped label against the pin,
 * unpin and delete labels and calling the IM kit. Pin and unpin both toggle the conversation's
 * current top state and report success through ConversationToastCallback. Delete removes the
 * conversation entry and then clears its stored messages through IMManager.
 */
package com.pelbemex.module.chat.im.custom

import android.view.View
import com.pelbemex.module.chat.im.IMManager
import io.rong.imkit.IMCenter
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.widget.dialog.OptionsPopupDialog

/**
 * Conversation menu item click listener handling
 */
class ConversationMenuListener(
    private val menuItems: ArrayList<String>,
    private val topLabel: String,
    private val untopLabel: String,
    private val deleteLabel: String,
    private val conversation: BaseUiConversation,
    private val anchorView: View
) : OptionsPopupDialog.OnOptionsItemClickedListener {

    override fun onOptionsItemClicked(index: Int) {
        // 置顶或取消置顶
        if (menuItems[index] == topLabel || menuItems[index] == untopLabel) {
            // Pin and unpin share this branch: the new state is the inverse of mCore.isTop, so the
            // label text does not set the direction. On success the toast shows the tapped label.
            IMCenter.getInstance().setConversationToTop(
                conversation.mCore.conversationType,
                conversation.mCore.targetId,
                !conversation.mCore.isTop,
                false,
                ConversationToastCallback(anchorView, menuItems, index)
            )
        } 
        // 删除
        else if (menuItems[index] == deleteLabel) {
            // The conversation entry is removed with a null callback, and its messages are then
            // deleted; neither result is checked.
            IMCenter.getInstance().removeConversation(
                conversation.mCore.conversationType,
                conversation.mCore.targetId,
                null
            )
            IMManager.instance.deleteMessages(
                conversation.mCore.conversationType,
                conversation.mCore.targetId
            )
        }
    }
}
