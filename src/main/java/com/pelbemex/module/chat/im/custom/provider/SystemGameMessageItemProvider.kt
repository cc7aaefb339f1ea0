/*
 * Displays a game notice system message in a RongCloud conversation list through a generated
 * data-binding layout. onCreateMessageContentViewHolder inflates the card, sets its width from the
 * screen width, and stores the binding on the row's view under bindingTagKey.
 * bindMessageContentViewHolder then fetches that binding and hands it the notice. The provider
 * only claims messages that carry a content bean. A tap routes the notice's link.
 */
package com.pelbemex.module.chat.im.custom.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.databinding.ImSystemGameMessageLayoutBinding
import com.pelbemex.module.chat.im.message.msg_sys.GlobalSystemGameMessage
import com.pelbemex.service.entity.app.GameNoticeMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import com.blankj.utilcode.util.ScreenUtils

class SystemGameMessageItemProvider : BaseMessageItemProvider<GlobalSystemGameMessage>() {

    // Key under which the layout binding is cached on the item view
    @JvmField
    val bindingTagKey = -2110932172

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        content: GlobalSystemGameMessage,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {

        val systemMessageContent = content as GlobalSystemGameMessage
        // If the tag holds no binding, for example on a view not built by
        // onCreateMessageContentViewHolder, the bind does nothing.
        val tag = holder.convertView.getTag(bindingTagKey)
        if (tag is ImSystemGameMessageLayoutBinding) {
            // A contentBean of another type throws ClassCastException here. executePendingBindings
            // applies the new notice now instead of on the next frame, so a recycled row does not
            // briefly show the previous notice.
            tag.setGameNotice(systemMessageContent.contentBean as GameNoticeMessage?)
            tag.executePendingBindings()
        }
    }

    /**
     * The preview is the notice title, falling back to an empty string if the message, its bean or
     * the title is null.
     */
    override fun getSummarySpannable(context: Context?, content: GlobalSystemGameMessage?): Spannable {
        val systemContent = content as GlobalSystemGameMessage?
        val data = systemContent?.contentBean as GameNoticeMessage?
        return SpannableString(data?.title ?: "")
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.im_system_game_message_layout, parent, false)
        view.findViewById<View>(R.id.im_system_message_layout_container)?.apply {
            if (layoutParams != null) {
                val layoutParams = this.layoutParams
                // Width is the app screen width minus the dp30 dimension in pixels; for example,
                // 1080 px minus 90 px gives 990 px.
                layoutParams.width = ScreenUtils.getAppScreenWidth() - R.dimen.dp30.dimenPx()
                this.layoutParams = layoutParams
            }
        }
        val holder = ViewHolder(parent.context, view)
        // The binding is created once per row and reused by every later bind of that row.
        holder.convertView.setTag(bindingTagKey, ImSystemGameMessageLayoutBinding.bind(view))
        return holder
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        // Messages whose contentBean is null are left to other providers.
        return content is GlobalSystemGameMessage && content.contentBean != null
    }

    override fun onItemClick(
        holder: ViewHolder,
        content: GlobalSystemGameMessage,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        val systemMessage = content as GlobalSystemGameMessage
        val data = systemMessage.contentBean as GameNoticeMessage?
        data?.link?.takeIf{ it.isNotEmpty() }?.let {
            SharedHelpers.routeByScheme(LinkManager.Companion, it)
            return true
        }
        return false
    }

    /**
     * Read state shown, no avatar or progress, summary without sender name, card centered
     * horizontally.
     */
    init {
        mConfig.showReadState = true
        mConfig.showPortrait = false
        mConfig.showProgress = false
        mConfig.showSummaryWithName = false
        mConfig.centerInHorizontal = true
    }
}
