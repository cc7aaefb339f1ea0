/*
 * Renders a private-chat gift message as a list item with no content bubble, keeping portrait and
 * read state. PrivateGiftHelper both builds the view holder and fills it from the IMGift carried
 * in the message's contentBean, so layout and binding changes belong in that helper. Taps on the
 * item are consumed with no action, and the conversation summary is a fixed gift string.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.ViewGroup
import com.pelbemex.module.chat.im.message.msg_rpc.RPCPrivateGiftDisplayMessage
import com.pelbemex.service.entity.im.msg_10.IMGift
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import resources.StringRes2

class PrivateGiftDisplayProvider : BaseMessageItemProvider<RPCPrivateGiftDisplayMessage>() {

    /**
     * Flags read by the base provider: portrait and read state are shown, while progress, the
     * bubble and the sender name in the summary are off, and the item is not centered.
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
        return content is RPCPrivateGiftDisplayMessage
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
        content: RPCPrivateGiftDisplayMessage?,
        message: UiMessage?,
        position: Int,
        payloads: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ) {
        // Each null step (content, its contentBean, the holder's view) ends the bind early and
        // leaves the view untouched.
        val typeContent = content ?: return
        val gift = typeContent.contentBean as IMGift? ?: return
        val itemView = holder?.itemView ?: return
        PrivateGiftHelper.bindGift(itemView, gift, message)
    }

    public override fun onItemClick(
        holder: ViewHolder?,
        content: RPCPrivateGiftDisplayMessage?,
        message: UiMessage?,
        position: Int,
        payloads: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ): Boolean {
        // Returning true reports the tap as handled, so tapping the gift triggers nothing.
        return true
    }

    override fun getSummarySpannable(context: Context?, content: RPCPrivateGiftDisplayMessage?): Spannable {
        // A null context gives the literal "[Gift]" instead of the string resource.
        val text = context?.getString(StringRes2.str_app_private_chat_gift_summary) ?: "[Gift]"
        return SpannableString(text)
    }
}
