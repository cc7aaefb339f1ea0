/*
 * Shows a shared-family card in the RongIM message list, with the title, id and logo taken from an
 * RPCShareFamilyMessage and no content bubble. Sizes and backgrounds are applied once when the
 * view is inflated, so every recycled holder keeps them; bind only fills in text and the image.
 * Clicks are consumed without any action.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.databinding.ImShareFamilyMessageLayoutBinding
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareFamilyMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class ShareFamilyMessageProvider : BaseMessageItemProvider<RPCShareFamilyMessage>() {
    /**
     * Portrait and read state are shown, while progress and the content bubble are hidden; the
     * card draws its own white container instead.
     */
    init {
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
        content: RPCShareFamilyMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        val item = content
        holder?.itemView?.let { view ->
            val binding = ImShareFamilyMessageLayoutBinding.bind(view)
            // The level icon is hidden on every bind, so it never shows on this card.
            binding.levelIcon.setGone()

            binding.also {
                ImageLoadUtils.loadRoomIcon(
                    it.logoImage,
                    item?.icon,
                    R.dimen.dp0,
                )
            }

            // A non-empty sfid is shown first. When sfid is null or empty, familyId is shown
            // through toString: for example, sfid "" with familyId 1024 shows "1024".
            binding.familyIdText.text =
                if (item?.sfid.isNullOrEmpty()) item?.familyId.toString() else item?.sfid.toString()

            binding.nameText.text = item?.name
        }
    }

    /**
     * Every shared family uses the same summary text, whatever the content.
     */
    override fun getSummarySpannable(context: Context?, content: RPCShareFamilyMessage?): Spannable {
        return SpannableString(getStringRes(R.string.str_app_family_play_tips))
    }

    override fun isMessageViewType(content: MessageContent?): Boolean =
        content is RPCShareFamilyMessage

    /**
     * This runs once per holder, so the sizing and backgrounds set here stay with every message
     * later bound to the view.
     */
    override fun onCreateMessageContentViewHolder(
        group: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view: View = LayoutInflater.from(group.context).inflate(
            R.layout.im_share_family_message_layout,
            group,
            false
        )
        // Sizes change only when the parent is a ConstraintLayout, and a scaleWidth result of -1
        // leaves that dimension as the layout file set it.
        view.findViewById<View>(R.id.shadowContainer)?.let {
            val width = scaleWidth(160)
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
            // Fills the shadow with a top-to-bottom gradient between the two listed colors.
            it.setGradientBackgroundWithDefaults(
                intArrayOf(
                    R.color.c_n0000000,
                    R.color.c_n50000000
                ),
                R.dimen.dp0,
                GradientDrawable.Orientation.TOP_BOTTOM,
            )
        }
        view.findViewById<View>(R.id.custom_room_share_layout_container)?.let {
            // The card container gets a white shape background built with the dp8 dimension.
            setShapeBackground(R.color.c_FFFFFFFF, R.dimen.dp8, 0, it)
        }
        return ViewHolder(group.context, view)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        content: RPCShareFamilyMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // The click is reported as handled (true) without any navigation or other action.
        return true
    }

}
