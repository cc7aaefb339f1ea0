/*
 * Shows a global system notice as a centered white card in a RongCloud conversation list, and
 * opens the notice's jump link when the card is tapped. onCreateMessageContentViewHolder inflates
 * the card once per row and fixes its width. bindMessageContentViewHolder refills it on every
 * bind. Each view is given a visibility in both branches, so a recycled row drops state left by an
 * earlier message. getSummarySpannable supplies the title as the conversation preview, and the
 * init block sets the base provider's display flags.
 */
package com.pelbemex.module.chat.im.custom.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.im.message.msg_sys.GlobalSystemMessage
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import com.blankj.utilcode.util.ScreenUtils

class GlobalSystemMessageItemProvider : BaseMessageItemProvider<GlobalSystemMessage>() {

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: GlobalSystemMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {

        // A null holder turns every view lookup below into a no-op, so nothing is drawn; the white
        // shape background is reapplied on each bind.
        val systemMessageContent = content as GlobalSystemMessage?
        setShapeBackground(
            R.color.c_FFFFFFFF,
            R.dimen.dp8,
            0,
            holder?.getView<View>(R.id.im_system_message_layout_bg_vi)
        )
        holder?.getView<TextView>(R.id.im_system_message_layout_title_tv)?.text =
            systemMessageContent?.title
        val pic_iv = holder?.getView<ImageView>(R.id.im_system_message_layout_pic_iv)
        val divider1_vi = holder?.getView<View>(R.id.im_system_message_layout_divider1_vi)
        // The banner shows only when pic has a non-whitespace character. The first divider takes
        // its place when there is no picture, so the two always alternate.
        if (systemMessageContent?.pic?.isNotBlank() == true) {
            pic_iv?.visibility = View.VISIBLE
            systemMessageContent.picWidth
            ImageLoadUtils.loadBanner(
                pic_iv,
                systemMessageContent.pic
            )
            divider1_vi?.visibility = View.GONE
        } else {
            pic_iv?.visibility = View.GONE
            divider1_vi?.visibility = View.VISIBLE
        }
        // Turns literal two-character backslash-n sequences in the body into real line breaks; for
        // example, text received as Hello\nWorld renders on two lines.
        var content = systemMessageContent?.content
        if (content?.contains("\\n") == true) {
            content = content?.replace("\\n", "\n")
        }
        holder?.getView<TextView>(R.id.im_system_message_layout_content_tv)?.text = content
        // The action row (second divider plus label) stays hidden unless jumpUrl is non-blank, so
        // null, empty or whitespace-only URLs hide it.
        var hideViewDetail = true
        if (systemMessageContent?.jumpUrl?.isNotBlank() == true) {
            hideViewDetail = false
        }
        val divider2_vi = holder?.getView<View>(R.id.im_system_message_layout_divider2_vi)
        val viewTv = holder?.getView<QMUIAlphaTextView>(R.id.im_system_message_layout_view_tv)
        // The layout's default label is kept on the row's first bind so a recycled row can show it again.
        if (viewTv != null && viewTv.tag == null) {
            viewTv.tag = viewTv.text
        }
        // A non-empty jumpTitle replaces the label. Otherwise the default kept in the tag is
        // restored, so a recycled row never keeps an earlier message's custom title.
        val viewTvText = systemMessageContent?.jumpTitle ?: ""
        if (viewTvText.isNotEmpty() == true) {
            viewTv?.text = viewTvText
        } else {
            viewTv?.text = viewTv?.tag as? CharSequence
        }
        if (hideViewDetail) {
            divider2_vi?.visibility = View.GONE
            viewTv?.visibility = View.GONE
        } else {
            divider2_vi?.visibility = View.VISIBLE
            viewTv?.visibility = View.VISIBLE
        }

    }

    /**
     * The preview is the title, or an empty string when the message or its title is null.
     */
    override fun getSummarySpannable(context: Context?, content: GlobalSystemMessage?): Spannable {
        val systemMessage = content as GlobalSystemMessage?
        return if (systemMessage != null) {
            SpannableString(systemMessage.title ?: "")
        } else {
            SpannableString("")
        }
    }

    /**
     * group!! throws if the adapter passes a null parent. The container width becomes the app
     * screen width minus the dp30 dimension in pixels; for example, 1080 px minus 90 px gives 990
     * px.
     */
    override fun onCreateMessageContentViewHolder(group: ViewGroup?, i: Int): ViewHolder {
        val view: View = LayoutInflater.from(group!!.context)
            .inflate(R.layout.im_system_message_layout, group, false)
        view.findViewById<ConstraintLayout>(R.id.im_system_message_layout_container)?.apply {
            if (this.layoutParams != null) {
                val layoutParams = this.layoutParams
                layoutParams.width = ScreenUtils.getAppScreenWidth() - R.dimen.dp30.dimenPx()
                this.layoutParams = layoutParams
            }
        }
        return ViewHolder(group.context, view)
    }

    /**
     * Claims every GlobalSystemMessage, whatever its fields hold.
     */
    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is GlobalSystemMessage
    }

    override fun onItemClick(
        holder: ViewHolder?,
        content: GlobalSystemMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        // The tap is consumed (true) only when jumpUrl is non-empty. Emptiness rather than
        // blankness is tested here, so a whitespace-only URL is still routed. Returning false
        // leaves the click to the base handling.
        if (content != null && !content.jumpUrl.isNullOrEmpty()) {
            LinkManager.getInstance().routeByScheme(content.jumpUrl)
            return true
        }
        return false
    }

    /**
     * Shows read state, hides avatar and progress, omits the sender name from the summary, and
     * centers the card horizontally.
     */
    init {
        mConfig.showReadState = true
        mConfig.showPortrait = false
        mConfig.showProgress = false
        mConfig.showSummaryWithName = false
        mConfig.centerInHorizontal = true
    }
}
