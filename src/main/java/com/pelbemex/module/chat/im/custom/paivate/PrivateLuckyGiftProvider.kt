/*
 * Renders a lucky-gift message in private chat as its own card, inflated from the lucky gift
 * layout rather than through PrivateGiftHelper's holder. Binding reads a PrivateIMLuckyGift from
 * contentBean and fills three views: a title whose wording depends on message direction, the gift
 * icon, and a count text from PrivateGiftHelper.buildCountText. The card root is disabled on every
 * bind, item taps are consumed, and the summary is the shared gift string.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.chat.ChatLayoutIds
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.im.message.msg_rpc.RPCGiftLuckyMessage
import com.pelbemex.service.entity.im.msg_10.PrivateIMLuckyGift
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import resources.StringRes2

class PrivateLuckyGiftProvider : BaseMessageItemProvider<RPCGiftLuckyMessage>() {

    /**
     * Same item flags as the other gift providers: portrait and read state on, and no bubble,
     * progress or named summary.
     */
    init {
        mConfig.showReadState = true
        mConfig.showPortrait = true
        mConfig.showProgress = false
        mConfig.showSummaryWithName = false
        mConfig.centerInHorizontal = false
        mConfig.showContentBubble = false
    }

    public override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is RPCGiftLuckyMessage
    }

    public override fun onCreateMessageContentViewHolder(
        parent: ViewGroup?,
        viewType: Int,
    ): ViewHolder {
        // The title's resetTextRendering runs once here when the view is created, not on each
        // bind.
        val view = LayoutInflater.from(parent?.context)
            .inflate(ChatLayoutIds.im_private_lucky_gift_message_layout, parent, false)
        view.findViewById<TextView>(ChatResourceIds.im_private_lucky_title_tv)
            ?.resetTextRendering()
        return ViewHolder(parent?.context, view)
    }

    public override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        convertHolder: ViewHolder?,
        content: RPCGiftLuckyMessage?,
        message: UiMessage?,
        position: Int,
        payloads: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ) {
        // Any null in content, contentBean or the holder's view ends the bind early.
        val typeContent = content ?: return
        val raw = typeContent.contentBean as PrivateIMLuckyGift? ?: return
        val itemView = holder?.itemView ?: return
        // A null UiMessage or inner message counts as received, so the title uses the sent-you
        // wording.
        val isSentByMe = message?.message?.messageDirection == Message.MessageDirection.SEND

        itemView.findViewById<TextView>(ChatResourceIds.im_private_lucky_title_tv)?.text =
            itemView.context.getString(
                if (isSentByMe) {
                    StringRes2.str_app_private_chat_gift_i_sent_you
                } else {
                    StringRes2.str_app_private_chat_gift_sent_you
                },
            )
        itemView.findViewById<android.widget.ImageView>(ChatResourceIds.im_private_lucky_icon_iv)
            ?.let { iconView ->
                ImageLoadUtils.loadGiftIcon(iconView, raw.giftImg)
            }
        // totalGiftNum is used when it is positive, and giftNum otherwise. For example,
        // totalGiftNum 0 with giftNum 3 shows 3, and totalGiftNum 10 shows 10.
        val count = if (raw.totalGiftNum > 0) raw.totalGiftNum else raw.giftNum
        itemView.findViewById<TextView>(ChatResourceIds.im_private_lucky_count_tv)?.text =
            PrivateGiftHelper.buildCountText(count, itemView)
        // This is set again on every bind, so the card root neither takes taps nor shows as
        // enabled.
        itemView.findViewById<View>(ChatResourceIds.im_private_lucky_card_root)?.apply {
            isClickable = false
            isEnabled = false
        }
    }

    public override fun onItemClick(
        holder: ViewHolder?,
        content: RPCGiftLuckyMessage?,
        message: UiMessage?,
        position: Int,
        payloads: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ): Boolean {
        // Consumes the tap, since no action is tied to the lucky gift item.
        return true
    }

    override fun getSummarySpannable(context: Context?, content: RPCGiftLuckyMessage?): Spannable {
        // A null context yields the literal "[Gift]".
        val text = context?.getString(StringRes2.str_app_private_chat_gift_summary) ?: "[Gift]"
        return SpannableString(text)
    }
}
