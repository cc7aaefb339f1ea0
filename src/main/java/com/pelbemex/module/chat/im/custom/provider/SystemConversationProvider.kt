/*
 * Binds system-type conversations in the conversation list. Before the base binding runs, the two
 * fixed targets SYSTEM_NOTIFY and SYSTEM_MSG get a localized title. When they have no latest
 * message, they also get placeholder preview text and a SENT status. After the base binding,
 * pinned rows get a transparent background.
 */
package com.pelbemex.module.chat.im.custom.provider

import android.text.SpannableString
import android.view.ViewGroup
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.chat.ChatColor
import com.pelbemex.module.chat.ChatStrings
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.provider.BaseConversationProvider
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * 系统会话 Provider
 */
class SystemConversationProvider : BaseConversationProvider() {

    /**
     * Adds nothing of its own and uses the base view holder unchanged.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view: ViewHolder = super.onCreateViewHolder(viewGroup, viewType)
        return view
    }

    override fun bindViewHolder(
        holder: ViewHolder?,
        conversation: BaseUiConversation?,
        position: Int,
        list: List<BaseUiConversation>?,
        listener: IViewProviderListener<BaseUiConversation>?
    ) {
        // Changes the conversation model itself, so they must happen before super.bindViewHolder,
        // which reads it to draw the row.
        if (conversation?.mCore?.targetId == "SYSTEM_NOTIFY") {
            conversation.mCore.conversationTitle = ContextUtils.getStringRes(ChatStrings.str_app_system_notification)
            if(conversation.mCore.latestMessage == null) {
                conversation.mConversationContent = SpannableString(ContextUtils.getStringRes(ChatStrings.str_app_no_system_notification))
                // Gives an empty conversation a settled status along with the placeholder preview.
                conversation.mCore.sentStatus = Message.SentStatus.SENT
            }
        } else if (conversation?.mCore?.targetId == "SYSTEM_MSG") {
            conversation.mCore.conversationTitle = ContextUtils.getStringRes(ChatStrings.str_app_system_announcement)
            if(conversation.mCore.latestMessage == null) {
                conversation.mConversationContent = SpannableString(ContextUtils.getStringRes(ChatStrings.str_app_no_system_announcement))
                conversation.mCore.sentStatus = Message.SentStatus.SENT
            }
        }

        super.bindViewHolder(holder, conversation, position, list, listener)

        // Runs after the base binding, so this transparent color replaces whatever background the
        // base applied to a pinned row.
        if(conversation?.mCore?.isTop == true) {
            holder?.convertView?.setBackgroundColor(ContextUtils.getColorRes(ChatColor.c_transparent))
        }
    }

    /**
     * Only conversations of type SYSTEM are handled here; other types go to other providers.
     */
    override fun isItemViewType(conversation: BaseUiConversation?): Boolean {
        return conversation?.mCore?.conversationType == Conversation.ConversationType.SYSTEM
    }
}
