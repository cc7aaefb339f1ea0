/*
 * Renders order-info chat messages as a centred card with a title, an optional subtitle, a footer
 * and one generated row per OrderContent entry. bindMessageContentViewHolder clears the content
 * container and calls createOrderView for each entry, which builds the row in code instead of
 * inflating a layout. Tapping the card routes the message's link through LinkManager when one is
 * present. The summary shown in the conversation list is the title wrapped in square brackets.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.chat.ChatColor
import com.pelbemex.module.chat.ChatDimens
import com.pelbemex.module.chat.ChatLayoutIds
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.databinding.ImOrderMessageLayoutBinding
import com.pelbemex.module.chat.im.message.msg_50.OrderContent
import com.pelbemex.module.chat.im.message.msg_50.RPCOrderInfoMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class OrderInfoMessageProvider : BaseMessageItemProvider<RPCOrderInfoMessage>() {

    companion object {
        /**
         * Builds one label/value row. The label is pinned to the start, the value to the end, and
         * an optional image sits just before the value. The row gets LinearLayout params with
         * weight 1 and a 12dp top margin, which take effect only under a LinearLayout parent. The
         * fixed ids repeat in every row, and this works because each row is its own
         * ConstraintLayout, whose constraints resolve among its own children.
         */
        fun createOrderView(context: Context, orderContent: OrderContent): ConstraintLayout {
            val isHasImg = orderContent.hasImage()
            val constraintLayout = ConstraintLayout(context)
            val linearLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            linearLayoutParams.topMargin = ContextUtils.getDimenPixelSize(ChatDimens.dp12)
            linearLayoutParams.weight = 1f
            constraintLayout.layoutParams = linearLayoutParams

            val autoWithdrawLabelIv = TextView(context)
            autoWithdrawLabelIv.id = ChatResourceIds.auto_withdraw_label_id
            autoWithdrawLabelIv.text = orderContent.label
            autoWithdrawLabelIv.textSize = 12f
            // The label and the value are each capped at scaleWidth(150), and longer text wraps
            // onto further lines.
            autoWithdrawLabelIv.maxWidth = scaleWidth(150)
            autoWithdrawLabelIv.setTextColor(ContextUtils.getColorRes(ChatColor.c_4D000000))
            val autoWithdrawLabelIvLayoutParam = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            autoWithdrawLabelIvLayoutParam.setMarginEnd(ContextUtils.getDimenPixelSize(ChatDimens.dp12))
            autoWithdrawLabelIvLayoutParam.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            autoWithdrawLabelIvLayoutParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // With an image, constraining both top and bottom centres the label vertically in the
            // row. Without one, the label is only top-aligned.
            if (isHasImg) {
                autoWithdrawLabelIvLayoutParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            autoWithdrawLabelIv.layoutParams = autoWithdrawLabelIvLayoutParam
            constraintLayout.addView(autoWithdrawLabelIv)

            if (isHasImg) {
                // Avatars get a 24dp square and other images a 16dp square. Avatars also load
                // through loadWithGrayBackground, while other images load through loadWithOptions.
                val iconHeightA = ContextUtils.getDimenPixelSize(
                    if (orderContent.isAvatar()) {
                        ChatDimens.dp24
                    } else {
                        ChatDimens.dp16
                    }
                )
                val autoWithdrawIconIv = ImageView(context)
                autoWithdrawIconIv.id = ChatResourceIds.auto_withdraw_icon_id
                val autoWithdrawIconIvLayoutParam = ConstraintLayout.LayoutParams(iconHeightA, iconHeightA)
                // The icon sits directly left of the value. The icon's 4dp end margin separates
                // the two.
                autoWithdrawIconIvLayoutParam.endToStart = ChatResourceIds.auto_withdraw_value_id
                autoWithdrawIconIvLayoutParam.setMarginEnd(ContextUtils.getDimenPixelSize(ChatDimens.dp4))
                autoWithdrawIconIvLayoutParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                autoWithdrawIconIvLayoutParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                autoWithdrawIconIv.layoutParams = autoWithdrawIconIvLayoutParam
                if (orderContent.isAvatar()) {
                    ImageLoadUtils.loadWithGrayBackground(autoWithdrawIconIv, orderContent.image)
                } else {
                    ImageLoadUtils.loadWithOptions(autoWithdrawIconIv, orderContent.image)
                }
                // The icon is added before the value view it points at. This is fine because
                // ConstraintLayout resolves the endToStart id at layout time, not when the view is
                // added.
                constraintLayout.addView(autoWithdrawIconIv)
            }

            val autoWithdrawValueIv = TextView(context)
            autoWithdrawValueIv.text = orderContent.value
            autoWithdrawValueIv.id = ChatResourceIds.auto_withdraw_value_id
            // The font size falls back to 12 when fontSize is null, zero or negative. For example,
            // fontSize 14 gives 14f and fontSize -3 gives 12f. TextView reads this value in sp.
            autoWithdrawValueIv.textSize = (orderContent.fontSize ?: 0).let {
                if (it <= 0) {
                    12f
                } else {
                    it
                }
            }.toFloat()
            // A null colour uses the default string directly. A string that parseColor rejects,
            // such as "blue2" or "#12", throws IllegalArgumentException and falls back to the same
            // default.
            autoWithdrawValueIv.setTextColor(
                try {
                    Color.parseColor(orderContent.color ?: "#FF000000")
                } catch (e: Exception) {
                    Color.parseColor("#FF000000")
                }
            )
            autoWithdrawValueIv.maxWidth = scaleWidth(150)
            autoWithdrawValueIv.resetTextRendering()
            val autoWithdrawValueIvLayoutParam = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            autoWithdrawValueIvLayoutParam.setMarginStart(ContextUtils.getDimenPixelSize(ChatDimens.dp4))
            // End gravity aligns the lines of a wrapped value to the end, matching its end
            // anchoring.
            autoWithdrawValueIv.gravity = Gravity.END
            autoWithdrawValueIvLayoutParam.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            autoWithdrawValueIvLayoutParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            if (isHasImg) {
                autoWithdrawValueIvLayoutParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            autoWithdrawValueIv.layoutParams = autoWithdrawValueIvLayoutParam
            constraintLayout.addView(autoWithdrawValueIv)
            return constraintLayout
        }
    }

    init {
        // The portrait is hidden and the content is centred horizontally, so the card is not
        // attached to either side of the conversation.
        mConfig.run {
            showReadState = true
            showPortrait = false
            showProgress = false
            showSummaryWithName = false
            centerInHorizontal = true
        }
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        holder1: ViewHolder?,
        messageContent: RPCOrderInfoMessage?,
        uiMessage: UiMessage?,
        var4: Int,
        var5: MutableList<UiMessage?>?,
        var6: IViewProviderListener<UiMessage?>?
    ) {
        holder?.itemView?.run {
            val viewBinding = ImOrderMessageLayoutBinding.bind(this)
            viewBinding.imOrderInfoTitle.text = messageContent?.title
            viewBinding.imOrderSubTitle.text = messageContent?.subTitle
            // The subtitle is shown only when it is non-null and non-empty. A "" subtitle is
            // hidden even though its text was set just above.
            viewBinding.imOrderSubTitle.visibility = if (messageContent != null && messageContent.subTitle != null
                && messageContent.subTitle.orEmpty().isNotEmpty()
            ) View.VISIBLE else View.GONE

            viewBinding.imOrderBottomDesc.text = messageContent?.footer
            viewBinding.imOrderContentRoot.run {
                // The container is cleared first because the holder can be reused for another
                // order message. Without this, the new rows would be appended after the old ones.
                removeAllViews()
                // An exception while building rows stops the loop but keeps the rows already
                // added. For example, if the third entry fails, two rows show.
                try {
                    messageContent?.content?.forEach {
                        addView(createOrderView(context, it))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getSummarySpannable(p0: Context?, p1: RPCOrderInfoMessage?): Spannable {
        return SpannableString("[${p1?.title}]")
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is RPCOrderInfoMessage
    }

    /**
     * Gives the card root a white background with the ChatDimens.dp12 value. If im_order_root is
     * missing, the inflated layout keeps its own background.
     */
    override fun onCreateMessageContentViewHolder(viewGroup: ViewGroup, p1: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(ChatLayoutIds.im_order_message_layout, viewGroup, false)
        view.findViewById<View?>(ChatResourceIds.im_order_root)?.let {
            setShapeBackground(ChatColor.c_FFFFFFFF, ChatDimens.dp12, 0, it)
        }
        return ViewHolder(viewGroup.context, view)
    }

    /**
     * A non-null link is routed through LinkManager.routeByScheme. The tap is reported as handled
     * either way, even when there is no link.
     */
    override fun onItemClick(
        holder: ViewHolder?,
        orderInfoMessage: RPCOrderInfoMessage?,
        var3: UiMessage?,
        var4: Int,
        var5: MutableList<UiMessage?>?,
        var6: IViewProviderListener<UiMessage?>?
    ): Boolean {
        orderInfoMessage?.link?.let {
            LinkManager.getInstance().routeByScheme(it)
        }
        return true
    }

}
