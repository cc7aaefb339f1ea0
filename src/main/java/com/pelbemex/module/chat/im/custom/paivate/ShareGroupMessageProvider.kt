/*
 * Shows a shared-group card in the RongIM message list from an RPCShareGroupMessage: a square logo
 * with rounded top corners, a name, a formatted group id and a hot count. Inflation sizes the
 * logo, a gradient shadow and a hot-count background once per holder, and bind only fills in the
 * content. Tapping the card opens the group by its gid through AppRouter.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getDimension
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.databinding.ImShareGroupMessageLayoutBinding
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareGroupMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import router.AppRouter

class ShareGroupMessageProvider : BaseMessageItemProvider<RPCShareGroupMessage>() {


    init {
        // The item settings match the family card: portrait and read state shown, progress and
        // bubble hidden.
        mConfig.apply {
            showReadState = true
            showPortrait = true
            showProgress = false
            showSummaryWithName = false
            centerInHorizontal = false
            showContentBubble = false
        }
    }


    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parent: ViewHolder?,
        content: RPCShareGroupMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        val item = content
        holder?.itemView?.let { view ->
            val binding = ImShareGroupMessageLayoutBinding.bind(view)

            // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left, so
            // only the top two corners are rounded and the bottom ones stay square. CenterCrop
            // runs first, so the image is cropped to the view before rounding.
            val radius = getDimension(R.dimen.dp8)
            Glide.with(holder.itemView.context)
                .load(item?.logourl)
                .transform(CenterCrop(), GranularRoundedCorners(radius, radius, 0f, 0f))
                .error(R.drawable.ic_holder_room)
                .placeholder(R.drawable.ic_holder_room)
                .into(binding.logoImage)

            binding.nameText.text = item?.name

            // A non-empty dgid is preferred over gid. Either value goes through
            // UserUtils.formatIdLabel, with gid turned into a string first.
            binding.groupIdText.text =
                if (item?.dgid.isNullOrEmpty()) UserUtils.formatIdLabel(item?.gid.toString()) else UserUtils.formatIdLabel(
                    item?.dgid

                )

            // A null hot count sets null text, which leaves the label empty.
            binding.hotCountText.text = item?.hot?.toString()
        }
    }


    /**
     * Every shared group uses the same summary text, whatever the content.
     */
    override fun getSummarySpannable(context: Context?, content: RPCShareGroupMessage?): Spannable {
        return SpannableString(getStringRes(R.string.str_app_share_group_conversation_tips))
    }

    override fun isMessageViewType(content: MessageContent?): Boolean =
        content is RPCShareGroupMessage

    /**
     * Sizing runs once per inflated holder. Each view is resized only when its parent is a
     * ConstraintLayout, and a scaleWidth result of -1 keeps that dimension from the layout file.
     */
    override fun onCreateMessageContentViewHolder(
        group: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view: View = LayoutInflater.from(group.context).inflate(
            R.layout.im_share_group_message_layout,
            group,
            false
        )
        // The logo is made square, scaleWidth(240) on both sides, matching the 240 width used by
        // the shadow and hot-count views.
        view.findViewById<ImageView>(R.id.im_share_group_message_layout_logo_iv)?.let {
            val width = scaleWidth(240)
            val height = scaleWidth(240)
            if (it.layoutParams is ConstraintLayout.LayoutParams) {
                it.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    if (width != -1) {
                        this.width = width
                    }
                    if (height != -1) {
                        this.height = height
                    }
                }
            }
        }
        // The shadow strip is 240 by 50 scaled units and is filled with a top-to-bottom gradient
        // between the two colors.
        view.findViewById<View>(R.id.im_share_group_message_layout_shadow_vi)?.let {
            val width = scaleWidth(240)
            val height = scaleWidth(50)
            if (it.layoutParams is ConstraintLayout.LayoutParams) {
                it.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    if (width != -1) {
                        this.width = width
                    }
                    if (height != -1) {
                        this.height = height
                    }
                }
            }
            it.setGradientBackgroundWithDefaults(
                intArrayOf(
                    R.color.c_n0000000,
                    R.color.c_n50000000
                ),
                R.dimen.dp0,
                GradientDrawable.Orientation.TOP_BOTTOM,
            )
        }
        // The hot-count background has the same 240 by 50 size. setCornerBackground gets a white
        // color, dp0 for its first two dimensions and dp8 for the last two.
        view.findViewById<View>(R.id.im_share_group_message_layout_hot_bg_vi)?.let {
            val width = scaleWidth(240)
            val height = scaleWidth(50)
            if (it.layoutParams is ConstraintLayout.LayoutParams) {
                it.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    if (width != -1) {
                        this.width = width
                    }
                    if (height != -1) {
                        this.height = height
                    }
                }
            }
            it.setCornerBackground(
                R.color.c_FFFFFFFF,
                R.dimen.dp0,
                R.dimen.dp0,
                R.dimen.dp8,
                R.dimen.dp8
            )
        }
        return ViewHolder(group.context, view)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        content: RPCShareGroupMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        val item = content
        // The group is opened by gid even when dgid was shown on the card. The bundle argument is
        // null, and true marks the click as handled.
        AppRouter.openGroupWithBundle(item?.gid, null)
        return true
    }


}
