/*
 * Shows RPCShareMelsaLorMessage items as a game-room card with an icon, the game name and fixed
 * invitation text. The message direction decides the card height, background colour and join
 * control when binding. On a tap, it decides the flag passed to shareGameRoomInvitation. The join
 * control is visible only on received messages. The summary ignores the content and always returns
 * the fixed invitation string.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.game.shareGameRoomInvitation
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.databinding.ImShareMelsaLorMessageLayoutBinding
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareMelsaLorMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

/**
 * Renders RPCShareMelsaLorMessage items as game room invitations.
 */
class ShareMelsaLorMessageProvider : BaseMessageItemProvider<MessageContent>() {

    init {
        // The kit bubble is disabled because bind gives the root its own rounded background. The
        // portrait and read state still show.
        with(mConfig) {
            showReadState = true
            showPortrait = true
            showProgress = false
            showSummaryWithName = false
            centerInHorizontal = false
            showContentBubble = false
        }
    }

    public override fun bindMessageContentViewHolder(holder: ViewHolder?, contentHolder: ViewHolder?, content: MessageContent?, uiMessage: UiMessage?, position: Int, list: MutableList<UiMessage>?, listener: IViewProviderListener<UiMessage>?) {
        val message = content as RPCShareMelsaLorMessage?
        holder?.itemView?.let { itemView ->
            val binding = ImShareMelsaLorMessageLayoutBinding.bind(itemView)
            // A null uiMessage or direction counts as received, which gives the taller card with
            // the join control visible.
            val isSend = uiMessage?.message?.messageDirection == Message.MessageDirection.SEND
            binding.root.apply {
                val params = layoutParams
                // Sent cards are 76dp high and received cards are 98dp, matching the join control
                // that only received cards show.
                params.height = context.resources.getDimensionPixelSize(if (isSend) R.dimen.dp76 else R.dimen.dp98)
                // Assigning layoutParams back, not only mutating the height field, makes the view
                // request a new layout.
                setLayoutParams(params)
                // The background colour differs by direction, and both use a 16dp corner radius.
                setRadiusBackground(if (isSend) R.color.c_FFD6EFFB else R.color.c_FFFFFFFF, R.dimen.dp16)
            }
            // The same room placeholder is used while loading and on failure, clipped to an 8dp
            // radius.
            ImageLoadUtils.loadWithHolders(
                view = binding.icon,
                url = message?.gameIcon,
                radius = R.dimen.dp8,
                holder = R.drawable.ic_holder_room,
                error = R.drawable.ic_holder_room)
            // A missing game name shows as empty text, not "null".
            binding.title.text = message?.gameName ?: ""
            binding.content.text = ContextUtils.getStringRes(R.string.str_app_game_room_share_message_content)
            binding.join.visibility = if (isSend) View.GONE else View.VISIBLE
        }
    }

    override fun getSummarySpannable(context: Context?, content: MessageContent?): Spannable {
        val message = content as RPCShareMelsaLorMessage?
        return SpannableString(ContextUtils.getStringRes(R.string.str_app_game_room_share_message_content))
    }

    public override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is RPCShareMelsaLorMessage
    }

    public override fun onCreateMessageContentViewHolder(group: ViewGroup?, viewType: Int): ViewHolder {
        // A null group throws IllegalArgumentException before inflation.
        requireNotNull(group)
        val view = LayoutInflater.from(group.context).inflate(R.layout.im_share_room_game_message_layout, group, false)
        return ViewHolder(group.context, view)
    }

    public override fun onItemClick(holder: ViewHolder?, content: MessageContent?, uiMessage: UiMessage?, position: Int, list: MutableList<UiMessage>?, listener: IViewProviderListener<UiMessage>?): Boolean {
        val message = content as RPCShareMelsaLorMessage?
        val isSend = uiMessage?.message?.messageDirection == Message.MessageDirection.SEND
        if (message != null) {
            // The second argument is true for received messages and false for sent ones. A null
            // message skips the call, yet the click is still reported as handled.
            shareGameRoomInvitation(message, isSend.not())
        }
        return true
    }
}
