/*
 * Shows a relationship-bound notice as a fixed-size card with a background chosen by type, both
 * users' avatars, a link icon, the message title and a sentence that names the relationship and
 * the other user. The view is inflated plainly, and all content is filled in at bind time through
 * CpInvitaionAgreedLayoutBinding. The card sits at the end of the row when the current user sent
 * the message, and at the start otherwise. Colors and the link icon come from
 * RelationshipInvitationDialogTheme for the relationship type, while the background and the
 * relation word use their own when blocks. Clicks are consumed, and the summary is a fixed title.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.chat.ChatDimens
import com.pelbemex.module.chat.ChatLayoutIds
import com.pelbemex.module.chat.ChatResources
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.databinding.CpInvitaionAgreedLayoutBinding
import com.pelbemex.module.chat.dialog.RelationshipInvitationDialogTheme
import com.pelbemex.module.chat.im.message.msg_rpc.RPCCPInvitaionAgreed
import com.pelbemex.service.entity.IMBaseCPUser
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 *  关系同意消息的provider
 *  用于展示cp等关系的绑定结果
 */

class CpAgreedMessageProvider : BaseMessageItemProvider<MessageContent>() {

    /**
     * Only RPCCPInvitaionAgreed content matches.
     */
    public override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is RPCCPInvitaionAgreed
    }

    public override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(ChatLayoutIds.cp_invitaion_agreed_layout, parent, false)
        return ViewHolder(parent.context, view)
    }

    public override fun onItemClick(
        holder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        position: Int,
        payload: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ): Boolean {
        val cpInvitaionAgreed = content as RPCCPInvitaionAgreed?
        return true
    }

    /**
     * Holders are recycled, so size, alignment, images and texts are all reassigned on each bind,
     * but only when the content is not null.
     */
    public override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        messagePosition: Int,
        payload: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ) {
        val cpInvitaionAgreed = content as RPCCPInvitaionAgreed?
        holder?.apply {
            val callCp = CpInvitaionAgreedLayoutBinding.bind(itemView)
            var targetUser: IMBaseCPUser? = null
            // The sender ID is compared with the current user ID as strings. A null message or
            // null sender makes isSelf false, so the card aligns to the start.
            val isSelf = message?.message?.senderUserId == UserUtils.getCurrentUserId().toString()

            cpInvitaionAgreed?.run {
                // Sizing happens only when layout params already exist. The same params object is
                // changed and then set again through setLayoutParams, which requests a new layout.
                if (callCp.layoutContainer.layoutParams != null) {
                    callCp.layoutContainer.layoutParams = callCp.layoutContainer.run {
                        layoutParams.apply {
                            width = scaleWidth(180)
                            height = scaleWidth(176)
                        }
                    }
                }
                (callCp.layoutContainer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    if (isSelf) {
                        startToStart = -1
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    } else {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = -1
                    }
                }

                val theme = RelationshipInvitationDialogTheme.forType(relationshipType)
                // Types 1, 2 and 3 pick the cp, friend and brother open artwork. Every other
                // value, including 4, falls back to the sister artwork.
                val bgResId = when (relationshipType.toInt()) {
                    1 -> ChatResources.icon_relationship__invite_cp_open
                    2 -> ChatResources.icon_relationship__invite_friend_open
                    3 -> ChatResources.icon_relationship__invite_brother_open
                    else -> ChatResources.icon_relationship__invite_sister_open
                }

                ImageLoadUtils.loadImage(
                    imageView = callCp.bgImageView,
                    url = null,
                    fallbackRes = bgResId,
                )
                // Both avatars use the theme's avatar color and the dp1_5 dimension. A null cp1 or
                // cp2 passes a null URL.
                ImageLoadUtils.loadWithDefaultHolder(callCp.user1ImageView, cp1?.avatarurl, theme.avatarColor, ContextUtils.getDimenPixelSize(ChatDimens.dp1_5))
                ImageLoadUtils.loadWithDefaultHolder(callCp.user2ImageView, cp2?.avatarurl, theme.avatarColor, ContextUtils.getDimenPixelSize(ChatDimens.dp1_5))
                callCp.clickTipTextView.run {
                    text = title
                    setTextColor(theme.contentTextColor)
                }
                callCp.loveImageView.setBackgroundResource(theme.linkIconRes)
                // The strings are formatted in two steps. For type 3, relationWord is the brother
                // string, which fills str_relationship_im_bind_relationship_str to make userWord.
                // userWord and the target nickname then fill relationText.
                val relationText = ContextUtils.getStringRes(ChatStrings.str_app_relationship_im_bind_relationship)
                // Unlike the background above, an unknown type falls back to the cp word here.
                val relationWord = when (relationshipType) {
                    1L -> ContextUtils.getStringRes(ChatStrings.str_app_mine_cp)
                    2L -> ContextUtils.getStringRes(ChatStrings.str_app_profile_added_friend)
                    3L -> ContextUtils.getStringRes(ChatStrings.str_relationship_bro)
                    4L -> ContextUtils.getStringRes(ChatStrings.str_relationship_sister)
                    else -> ContextUtils.getStringRes(ChatStrings.str_app_mine_cp)
                }
                val userWord = String.format(ContextUtils.getStringRes(ChatStrings.str_relationship_im_bind_relationship_str), relationWord)
                // The target is cp1 when it is a user other than the current one, otherwise cp2
                // under the same test. If neither matches, the sentence gets an empty nickname.
                if (cp1 != null && UserUtils.isOtherUser(cp1!!.uid)) {
                    targetUser = cp1
                } else if (cp2 != null && UserUtils.isOtherUser(cp2!!.uid)) {
                    targetUser = cp2
                }
                callCp.descTextView.text = String.format(relationText, userWord, targetUser?.nickname ?: "")
            }
        }
    }

    /**
     * The summary is the fixed agreed title, whatever the content holds.
     */
    public override fun getSummarySpannable(
        context: Context?,
        content: MessageContent?
    ): Spannable {
        val cpInvitaionAgreed = content as RPCCPInvitaionAgreed?
        return SpannableString(context?.getString(ChatStrings.str_app_cp_agreed_title))
    }
}
