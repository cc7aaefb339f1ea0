/*
 * Shows an accepted-friend notice in the Rong IM message list as one centered line of text, with
 * no avatar and no bubble, and uses the same text as the conversation-list summary. The framework
 * picks this provider through isMessageViewType and then asks it to create a view for each holder.
 * Because the text does not depend on the message, it is set once when the view is created.
 * Binding leaves the view as it is, and clicks are consumed.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.chat.ChatLayoutIds
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.im.message.msg_rpc.RPCAcceptFriendMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import android.widget.TextView

/**
 * 接受好友消息，显示为居中TextView
 */
class AcceptFriendMessageProvider : BaseMessageItemProvider<MessageContent>() {

    /**
     * These config flags apply to every item this provider renders: no portrait, no content
     * bubble, and the item is centered horizontally.
     */
    init {
        mConfig.showPortrait = false
        mConfig.showContentBubble = false
        mConfig.centerInHorizontal = true
    }

    /**
     * Only RPCAcceptFriendMessage content matches; null or any other content returns false.
     */
    public override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is RPCAcceptFriendMessage
    }

    public override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =
            inflater.inflate(ChatLayoutIds.im_accept_friend_message_layout, parent, false)
        // The !! throws if the inflated layout has no acceptFriendTv view. Every backslash is
        // removed from the tip string, so a resource value of "Let\'s" is shown as "Let's".
        val acceptFriendTv = view.findViewById<TextView>(ChatResourceIds.acceptFriendTv)!!
        acceptFriendTv.text = ContextUtils.getStringRes(ChatStrings.str_app_accept_friend_tip).replace("\\", "")
        return ViewHolder(parent.context, view)
    }

    /**
     * Always returns true and does nothing with the message.
     */
    public override fun onItemClick(
        holder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        position: Int,
        payload: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ): Boolean {
        val acceptFriendMessage = content as RPCAcceptFriendMessage?
        return true
    }

    /**
     * Nothing is assigned here, because the only text was fixed when the holder was created.
     */
    public override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        itemHolder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        viewType: Int,
        payload: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ) {
        val acceptFriendMessage = content as RPCAcceptFriendMessage?
    }


    /**
     * Builds the summary from the same tip string with backslashes removed, so the list preview
     * matches the text shown in the chat.
     */
    public override fun getSummarySpannable(
        context: Context?,
        content: MessageContent?
    ): Spannable {
        val acceptFriendMessage = content as RPCAcceptFriendMessage?
        return SpannableString(ContextUtils.getStringRes(ChatStrings.str_app_accept_friend_tip).replace("\\", ""))
    }
}
