/*
 * Shows a centered system notice as a stack of text lines, one per claim-notice item the current
 * user may see, and builds the matching plain-text conversation summary. The init block turns off
 * the portrait, the bubble and the name in the summary, so the item stands alone in the middle of
 * the list. Binding and summary both start from filterVisibleItems and take each line's text from
 * buildTipText, so the list and the summary show the same items. isMessageViewType accepts only a
 * GlobalIMTextNoticeMessage with a non-null contentBean, and onItemClick returns true without
 * acting on the message.
 */
package com.pelbemex.module.chat.im.custom.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.utils.getLocalizedValue
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.chat.ChatColor
import com.pelbemex.module.chat.ChatDimens
import com.pelbemex.module.chat.ChatLayoutIds
import com.pelbemex.module.chat.databinding.ImRedEnvelopeClaimNoticeMessageLayoutBinding
import com.pelbemex.module.chat.im.message.msg_sys.GlobalIMTextNoticeMessage
import com.pelbemex.service.entity.im.msg_sys.IMRedEnvelopeClaimNoticeItem
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class RedEnvelopeClaimNoticeProvider : BaseMessageItemProvider<MessageContent>() {

    init {
        mConfig.apply {
            showPortrait = false
            showContentBubble = false
            showSummaryWithName = false
            centerInHorizontal = true
        }
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        viewHolder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        val notice = content as GlobalIMTextNoticeMessage?
        if (holder == null) return
        val binding = ImRedEnvelopeClaimNoticeMessageLayoutBinding.bind(holder.itemView)
        val items = filterVisibleItems(notice)
        // With no visible items, the whole row is hidden, so an empty notice takes up no space.
        binding.root.isVisible = items.isNotEmpty()
        // The holder is reused for other messages, so lines left from an earlier bind must be
        // removed before new ones are added.
        binding.container.removeAllViews()
        items.forEachIndexed { index, item ->
            val tipText = buildTipText(item) ?: return@forEachIndexed
            val textView = TextView(binding.root.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only the lines after the first get a top margin. With three items, the
                    // second and third lines get the dp4 gap.
                    if (index > 0) {
                        topMargin = ContextUtils.getDimenPixelSize(ChatDimens.dp4)
                    }
                }
                gravity = Gravity.CENTER
                setTextColor(ContextUtils.getColorRes(ChatColor.c_FFBDBDBD))
                // getDimension already returns pixels, so the size is set in PX units to avoid
                // scaling it a second time.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(ChatDimens.sp12)
                )
                resetTextRendering()
                // The tip is parsed as HTML, so markup in the localized text styles the line.
                text = HtmlCompat.fromHtml(tipText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            binding.container.addView(textView)
        }
    }

    override fun getSummarySpannable(context: Context?, content: MessageContent?): Spannable {
        val notice = content as GlobalIMTextNoticeMessage?
        val summary = filterVisibleItems(notice)
            .mapNotNull {
                // The tip is parsed as HTML and turned back into a string, which drops the markup.
                // The result is then trimmed, blank results are dropped, and the rest are joined
                // with single spaces. For example, tips "A" and "<b>B</b>" give "A B".
                buildTipText(it)?.let { tip -> HtmlCompat.fromHtml(tip, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                    ?.toString()?.trim()?.takeIf(String::isNotBlank)
            }
            .joinToString(" ")
        return SpannableString(summary)
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is GlobalIMTextNoticeMessage && (content as GlobalIMTextNoticeMessage).contentBean != null
    }

    override fun onCreateMessageContentViewHolder(group: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(group.context).inflate(
            ChatLayoutIds.im_red_envelope_claim_notice_message_layout,
            group,
            false
        )
        return ViewHolder(group.context, view)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        val notice = content as GlobalIMTextNoticeMessage?
        return true
    }

    companion object {
        /**
         * A null message, contentBean or list gives an empty result. The row is then hidden and
         * the summary is empty.
         */
        private fun filterVisibleItems(message: GlobalIMTextNoticeMessage?): List<IMRedEnvelopeClaimNoticeItem> {
            val currentUid = UserUtils.getCurrentUserId()
            // An item is kept if it is marked toAll or lists the current user id, and only if it
            // also yields non-blank tip text.
            return (message?.contentBean?.list ?: emptyList()).filter {
                (it.toAll || currentUid in it.targetUids) && !buildTipText(it).isNullOrBlank()
            }
        }

        private fun buildTipText(item: IMRedEnvelopeClaimNoticeItem): String? {
            // Empty tips give null. Otherwise the text from getLocalizedValue has each
            // two-character sequence backslash-n replaced by a real line break, and a result that
            // is only blank becomes null.
            return item.tips.takeIf { it.isNotEmpty() }?.getLocalizedValue()
                ?.replace("\\n", "\n")
                ?.takeIf { it.isNotBlank() }
        }
    }
}
