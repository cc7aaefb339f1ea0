/*
 * Renders RPCShareInfoCommonMessage items in the conversation list as a card with an image, a
 * title and text, and routes a tap to the message's link. isMessageViewType claims only that
 * message type. onCreateMessageContentViewHolder inflates the card and sizes it once per holder.
 * bindMessageContentViewHolder then fills it for each message. getSummarySpannable supplies the
 * bracketed summary text.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.databinding.ImShareInfoCommonMessageLayoutBinding
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareInfoCommonMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class ShareInfoMessageProvider : BaseMessageItemProvider<MessageContent>() {

    init {
        // The kit's content bubble is turned off because the card root gets its own white 8dp
        // rounded background when it is created. Portrait and read state stay on, and progress is
        // hidden.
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
        // The nullable cast turns null content into a null message, so every field below becomes
        // null. Content of any other type would throw ClassCastException.
        val message = content as RPCShareInfoCommonMessage?
        holder?.itemView?.let { itemView ->
            val binding = ImShareInfoCommonMessageLayoutBinding.bind(itemView)
            // Only the top corners are rounded, so the image fits the top of the card's 8dp
            // rounded background.
            val radius = ContextUtils.getDimenPixelSize(R.dimen.dp8).toFloat()
            ImageLoadUtils.loadWithRoundedCorners(view = binding.messageBackground, url = message?.image, cornerTopLeft = radius, cornerTopRight = radius)
            binding.contentText.text = message?.content
            binding.titleText.text = message?.title
        }
    }

    /**
     * A title of "Party" gives "[Party]". A null message or title falls back to the share-button
     * string, still in brackets.
     */
    override fun getSummarySpannable(context: Context?, content: MessageContent?): Spannable {
        val message = content as RPCShareInfoCommonMessage?
        return SpannableString("[${message?.title ?: ContextUtils.getStringRes(R.string.str_app_share_bottom_share_btn)}]")
    }

    public override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is RPCShareInfoCommonMessage
    }

    public override fun onCreateMessageContentViewHolder(group: ViewGroup?, viewType: Int): ViewHolder {
        // A null group throws NullPointerException here.
        val view = LayoutInflater.from(group!!.context).inflate(R.layout.im_share_info_common_message_layout, group, false)
        view.findViewById<View>(R.id.im_share_info_content_root)?.let {
            (it.layoutParams as? FrameLayout.LayoutParams)?.width = scaleWidth(250) // im_share_info_content_root
            it.setRadiusBackground(R.color.c_FFFFFFFF, R.dimen.dp8)
        }
        // The image area becomes 250 by 70 after scaleWidth scaling. This applies only when its
        // parent uses ConstraintLayout params.
        view.findViewById<View>(R.id.im_share_info_message_bg)?.let {
            (it.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                width = scaleWidth(250)  // im_share_info_message_bg
                height = scaleWidth(70)  // im_share_info_message_bg
            }
        }
        return ViewHolder(group.context, view)
    }

    public override fun onItemClick(holder: ViewHolder?, content: MessageContent?, uiMessage: UiMessage?, position: Int, list: MutableList<UiMessage>?, listener: IViewProviderListener<UiMessage>?): Boolean {
        val message = content as RPCShareInfoCommonMessage?
        message?.link?.let { LinkManager.getInstance().routeByScheme(it) }
        // The click is reported as handled even when the message or its link is null.
        return true
    }

    companion object
}
