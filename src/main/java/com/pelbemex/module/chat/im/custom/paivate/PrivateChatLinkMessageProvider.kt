/*
 * Displays PrivateChatLinkCommonMessage items in the IMKit conversation list as a link card, and
 * turns a tap on the card into a guild-join request. The card layout is inflated once per holder
 * and filled on bind. On click, only success or failure results reach ChatIdCallback, and stream
 * errors show a toast through JoinFailureHandler.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.UserApi
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.loadWithHolders
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.chat.ChatLayoutIds
import com.pelbemex.module.chat.ChatDimens
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.databinding.ImCommonLinkLayoutBinding
import com.pelbemex.module.chat.im.ChatIdCallback
import com.pelbemex.module.chat.im.message.msg_rpc.PrivateChatLinkCommonMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class PrivateChatLinkMessageProvider : BaseMessageItemProvider<PrivateChatLinkCommonMessage>() {
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: PrivateChatLinkCommonMessage?,
        message: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        if (holder != null) {
            val b = ImCommonLinkLayoutBinding.bind(holder.itemView)
            content?.let {
                b.commonTitleTv.text = it.title
                b.commonSubTitleTv.text = it.content
                // Images load only when a URL is present; otherwise the views are left as they
                // are.
                if (!it.bgImage.isNullOrEmpty()) {
                    b.bgDataIv.loadWithGrayBackground(it.bgImage)
                }
                if (!it.image.isNullOrEmpty()) {
                    b.subImageIv.loadWithHolders(
                        it.image,
                        ChatDimens.dp8
                    )
                }
            }
        }
    }

    override fun getSummarySpannable(
        context: Context?,
        content: PrivateChatLinkCommonMessage?
    ): Spannable {
        // The conversation summary is always the same string resource, whatever the message
        // content is.
        return SpannableString(context?.getString(ChatStrings.str_app_guide_invitation_chat))
    }

    override fun isMessageViewType(content: MessageContent?): Boolean =
        content is PrivateChatLinkCommonMessage

    override fun onCreateMessageContentViewHolder(
        group: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Inflates without attaching, because the list adapter adds the view to the parent itself.
        val view: View = LayoutInflater.from(group.context)
            .inflate(ChatLayoutIds.im_common_link_layout, group, false)
        return ViewHolder(group.context, view)
    }

    override fun onItemClick(
        viewHolder: ViewHolder?,
        content: PrivateChatLinkCommonMessage?,
        message: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // A null content skips the request, but the click is still reported as handled.
        content?.let {
            val inviteId = it.inviteId
            // Sends the invite id with check set to true; ChatIdCallback gets the outcome for
            // this invite id.
            UserApi
                .getApi()
                .joinGuildByInvite(
                    mapOf(
                        "invite_id" to inviteId,
                        "check" to true
                    )
                )
                .filter(SuccessOrFailPredicate)
                .doOnError(JoinFailureHandler)
                .subscribeWithDefaults(
                    onNext = ChatIdCallback(
                        inviteId,
                        1
                    )
                )
        }
        // Returning true marks the click as handled by this provider.
        return true
    }
}
