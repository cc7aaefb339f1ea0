/*
 * Fills the chat row for a private gift message. createViewHolder inflates the gift layout and
 * resets the title's text rendering. bindGift then fills that row from an IMGift: a title chosen
 * by message direction, the icon, a count label from buildCountText, and a play badge. For SVGA or
 * MP4 gifts it also wires a card click that posts a PrivateGiftPlayEvent. The object keeps no
 * state, so calls only need createViewHolder's layout to exist before bindGift runs.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.dispatch.StringRes
import app.dispatch.TextSizes
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.chat.R
import com.pelbemex.service.entity.im.msg_10.IMGift
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message

object PrivateGiftHelper {

    fun createViewHolder(group: ViewGroup?): ViewHolder {
        val view = LayoutInflater.from(group?.context)
            .inflate(R.layout.im_private_gift_message_layout, group, false)
        view.findViewById<TextView>(R.id.im_private_gift_title_tv)
            ?.let(TextView::resetTextRendering)
        return ViewHolder(group?.context, view)
    }

    fun bindGift(itemView: View, gift: IMGift, uiMessage: UiMessage?) {
        // A null uiMessage, message or direction makes isSend false, so the row is shown as a
        // received gift.
        val isSend = uiMessage?.message?.messageDirection == Message.MessageDirection.SEND
        // Visibility and height are reset on each bind so the row shows at its content height,
        // whatever state the view carried before.
        itemView.visibility = View.VISIBLE
        itemView.layoutParams = itemView.layoutParams?.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }

        itemView.findViewById<TextView>(R.id.im_private_gift_title_tv)?.text =
            ContextUtils.getStringRes(
                if (isSend) {
                    StringRes.str_app_private_chat_gift_i_sent_you
                } else {
                    StringRes.str_app_private_chat_gift_sent_you
                }
            )

        itemView.findViewById<ImageView>(R.id.im_private_gift_icon_iv)?.let { iconView ->
            ImageLoadUtils.loadGiftIcon(view = iconView, url = gift.giftImg)
        }

        itemView.findViewById<TextView>(R.id.im_private_gift_count_tv)?.text =
            buildCountText(giftCount = gift.giftNum, view = itemView)

        // The play badge uses the same SVGA-or-MP4 test as the click branch below, so the badge
        // marks exactly the cards that react to a tap.
        itemView.findViewById<ImageView>(R.id.im_private_gift_play_iv)?.visibility =
            if (gift.isSVGA || gift.isMP4) View.VISIBLE else View.GONE

        itemView.findViewById<ViewGroup>(R.id.im_private_gift_card_root)?.onClick1000 {
            if (gift.isSVGA || gift.isMP4) {
                // A missing target id becomes an empty string rather than null.
                val targetId = uiMessage?.message?.targetId.orEmpty()
                // Plays the gift's effect again in this conversation as a preview.
                PrivateGiftPlayEvent(targetId, gift, true).postEvent()
            }
        }
    }

    /**
     * For giftCount 12 the text is "x12": the span over [0,1) draws "x" at the sp16 size, and the
     * span over [1,3) draws "12" at the sp20 size.
     */
    fun buildCountText(giftCount: Int, view: View): SpannableString {
        val prefixCountText = "x$giftCount"
        val prefixCountTextSize = ContextUtils.getDimenPixelSize(TextSizes.sp16)
        val countTextSize = ContextUtils.getDimenPixelSize(TextSizes.sp20)

        return SpannableString(prefixCountText).apply {
            setSpan(
                AbsoluteSizeSpan(prefixCountTextSize), // Set font size
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(countTextSize), // Set font size
                1,
                prefixCountText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
