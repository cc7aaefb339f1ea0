/*
 * Renders the blind box combo-over message in private chat as a card showing the gift icon, total
 * count and a list of rewards. Binding reads a PelnoVelComboOverResponse from contentBean. The
 * rewards are the materials of the first toUsers entry, built in code on each bind as one row per
 * material with an icon, an optional play badge and a count. A tap on a reward row or on the card
 * root goes to ActionDispatcher2 with the message and either that material or the whole response.
 * Item taps are otherwise consumed, and the summary is the shared gift string.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.dispatch.ActionDispatcher2
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.chat.ChatLayoutIds
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.im.message.msg_rpc.RPCPelnoVelComboOverMessage
import com.pelbemex.service.entity.app.PelnoVelComboOverResponse
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import resources.DrawableRes2
import resources.StringRes2

class PrivatePelnoVelComboProvider : BaseMessageItemProvider<RPCPelnoVelComboOverMessage>() {

    /**
     * Portrait and read state on, with no bubble, progress or named summary, like the other gift
     * providers.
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
        return content is RPCPelnoVelComboOverMessage
    }

    public override fun onCreateMessageContentViewHolder(
        parent: ViewGroup?,
        viewType: Int,
    ): ViewHolder {
        // Uses the blind box layout, and the title's resetTextRendering runs once here rather than
        // per bind.
        val view = LayoutInflater.from(parent?.context)
            .inflate(ChatLayoutIds.im_private_blind_box_gift_message_layout, parent, false)
        view.findViewById<TextView>(ChatResourceIds.im_private_blind_box_title_tv)
            ?.resetTextRendering()
        return ViewHolder(parent?.context, view)
    }

    public override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        convertHolder: ViewHolder?,
        content: RPCPelnoVelComboOverMessage?,
        message: UiMessage?,
        position: Int,
        payloads: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ) {
        // Binding ends early when the content, its contentBean or the holder's view is null.
        val typeContent = content ?: return
        val raw = typeContent.contentBean as PelnoVelComboOverResponse? ?: return
        val itemView = holder?.itemView ?: return
        // A null message counts as received and picks the sent-you title.
        val isSentByMe = message?.message?.messageDirection == Message.MessageDirection.SEND

        itemView.findViewById<TextView>(ChatResourceIds.im_private_blind_box_title_tv)?.text =
            itemView.context.getString(
                if (isSentByMe) {
                    StringRes2.str_app_private_chat_gift_i_sent_you
                } else {
                    StringRes2.str_app_private_chat_gift_sent_you
                },
            )

        itemView.findViewById<android.widget.ImageView>(ChatResourceIds.im_private_blind_box_icon_iv)
            ?.let { iconView ->
                ImageLoadUtils.loadGiftIcon(iconView, raw.pelnoVel.image)
            }
        // totalCount is shown as is, with no fallback to another field.
        itemView.findViewById<TextView>(ChatResourceIds.im_private_blind_box_count_tv)?.text =
            PrivateGiftHelper.buildCountText(raw.totalCount, itemView)

        // Only the first recipient's materials are listed. No recipients, or null materials, give
        // an empty list, which hides both the open-out text and the reward container.
        val materials = raw.toUsers.getOrNull(0)?.materials.orEmpty()
        val rewardContainer =
            itemView.findViewById<LinearLayout>(ChatResourceIds.im_private_blind_box_reward_container)
        // Rows are rebuilt on every bind, so rows left from a recycled holder must be removed
        // first or they would pile up under the new ones.
        rewardContainer?.removeAllViews()
        itemView.findViewById<TextView>(ChatResourceIds.im_private_blind_box_open_out_tv)
            ?.isVisible = materials.isNotEmpty()

        materials.forEach { material ->
            // Reward rows are only built when the container exists.
            if (rewardContainer == null) return@forEach
            // Each reward is a horizontal row placed 8dp below the one before.
            val row = LinearLayout(itemView.context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    topMargin = ContextUtils.getDimenPixelSize(DimenRes2.dp8)
                }
            }

            val icon = android.widget.ImageView(itemView.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ContextUtils.getDimenPixelSize(DimenRes2.dp44),
                    ContextUtils.getDimenPixelSize(DimenRes2.dp44),
                )
            }
            ImageLoadUtils.loadGiftIcon(icon, material.image)

            // The 20dp badge has a start margin of minus 18dp, so it overlaps the last 18dp of the
            // 44dp icon and sits 12dp down. It is shown only when the material's svga is
            // non-empty.
            val play = android.widget.ImageView(itemView.context).apply {
                setImageResource(DrawableRes2.ic_reward_gift_play)
                layoutParams = LinearLayout.LayoutParams(
                    ContextUtils.getDimenPixelSize(DimenRes2.dp20),
                    ContextUtils.getDimenPixelSize(DimenRes2.dp20),
                ).apply {
                    marginStart = -ContextUtils.getDimenPixelSize(DimenRes2.dp18)
                    topMargin = ContextUtils.getDimenPixelSize(DimenRes2.dp12)
                }
                isVisible = material.svga.isNotEmpty()
            }

            // The count sits 8dp after the badge and 10dp down, in #444444 at 16sp bold.
            val count = TextView(itemView.context).apply {
                text = PrivateGiftHelper.buildCountText(material.number, itemView)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    marginStart = ContextUtils.getDimenPixelSize(DimenRes2.dp8)
                    topMargin = ContextUtils.getDimenPixelSize(DimenRes2.dp10)
                }
                setTextColor(Color.parseColor("#444444"))
                textSize = 16f
                setTypeface(typeface, Typeface.BOLD)
            }

            // The order of the children sets the on-screen order: icon, badge, then count.
            row.addView(icon)
            row.addView(play)
            row.addView(count)
            // Each row gets its own tap handler that captures this material and passes it with the
            // message and 18.
            row.onClick1000 {
                // Plays this reward's effect in the conversation as a preview.
                ActionDispatcher2(message, material, 18).invoke(null)
            }
            rewardContainer.addView(row)
        }
        // A hidden container takes no space when there are no rewards.
        rewardContainer?.isVisible = materials.isNotEmpty()

        // The card root passes the whole response first and the message second with 17, which is
        // the reverse of the row's argument order.
        itemView.findViewById<FrameLayout>(ChatResourceIds.im_private_blind_box_card_root)
            ?.onClick1000 {
                // Plays the whole blind-box combo in the conversation as a preview.
                ActionDispatcher2(raw, message, 17).invoke(null)
            }
    }

    public override fun onItemClick(
        holder: ViewHolder?,
        content: RPCPelnoVelComboOverMessage?,
        message: UiMessage?,
        position: Int,
        payloads: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ): Boolean {
        // Returning true consumes the tap, and no action runs for the item.
        return true
    }

    override fun getSummarySpannable(context: Context?, content: RPCPelnoVelComboOverMessage?): Spannable {
        // Without a context the summary is the literal "[Gift]".
        val text = context?.getString(StringRes2.str_app_private_chat_gift_summary) ?: "[Gift]"
        return SpannableString(text)
    }
}
