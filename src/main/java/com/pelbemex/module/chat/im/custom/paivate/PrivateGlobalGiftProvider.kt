/*
 * Renders a private-chat global gift message as a list item with no content bubble, showing
 * portrait and read state. The holder comes from PrivateGiftHelper.createViewHolder and is filled
 * by PrivateGiftHelper.bindGift with the IMGift in contentBean, so this item looks the same as a
 * plain private gift. Taps are consumed with no action, and the summary is the shared gift string.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.ViewGroup
import com.pelbemex.module.chat.im.message.msg_rpc.RPCPrivateGlobalGiftMessage
import com.pelbemex.service.entity.im.msg_10.IMGift
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import resources.StringRes2

class PrivateGlobalGiftProvider : BaseMessageItemProvider<RPCPrivateGlobalGiftMessage>() {

    /**
     * Portrait and read state on; progress, bubble, named summary and horizontal centering off.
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
        return content is RPCPrivateGlobalGiftMessage
    }

    public override fun onCreateMessageContentViewHolder(
        parent: ViewGroup?,
        viewType: Int,
    ): ViewHolder {
        return PrivateGiftHelper.createViewHolder(parent)
    }

    public override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        convertHolder: ViewHolder?,
        content: RPCPrivateGlobalGiftMessage?,
        message: UiMessage?,
        position: Int,
        payloads: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ) {
        // Binding stops when the content, its contentBean or the holder's view is null, and the
        // view keeps whatever it showed before.
        val typeContent = content ?: return
        val gift = typeContent.contentBean as IMGift? ?: return
        val itemView = holder?.itemView ?: return
        PrivateGiftHelper.bindGift(itemView, gift, message)
    }

    public override fun onItemClick(
        holder: ViewHolder?,
        content: RPCPrivateGlobalGiftMessage?,
        message: UiMessage?,
        position: Int,
        payloads: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ): Boolean {
        // Returning true marks the tap as handled, and no action is attached.
        return true
    }

    override fun getSummarySpannable(context: Context?, content: RPCPrivateGlobalGiftMessage?): Spannable {
        // Falls back to the literal "[Gift]" when the context is null.
        val text = context?.getString(StringRes2.str_app_private_chat_gift_summary) ?: "[Gift]"
        return SpannableString(text)
    }
}
