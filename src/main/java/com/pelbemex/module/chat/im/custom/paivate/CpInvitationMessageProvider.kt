/*
 * Shows a relationship invitation as a fixed-size card with a closed background chosen by type,
 * the title and a status tip, and opens CPDialogFragment when tapped. The tip is hidden at each
 * bind and is shown only by setInviteStatusText. A numeric extra is applied at once. Otherwise
 * getCpInviteState is queried with the inviteId, and the answer is applied only if the tip's tag
 * still holds the same message. This way a recycled holder does not keep or receive another item's
 * status. The dialog gets a MultiActionLambda carrying the holder, the message, the UiMessage and
 * this provider.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.MultiActionLambda
import com.pelbemex.module.chat.ChatLayoutIds
import com.pelbemex.module.chat.ChatResources
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.databinding.CpInvitaionLayoutBinding
import com.pelbemex.module.chat.dialog.CPDialogFragment
import com.pelbemex.module.chat.im.message.msg_rpc.RPCCPInvitaion
import com.talsavel.http.transformers.SchedulersTransformer
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import app.api.UserApi
import com.blankj.utilcode.util.ActivityUtils

/**
 * 关系邀请消息的provider，用于cp等关系的邀请
 */
class CpInvitationMessageProvider : BaseMessageItemProvider<MessageContent>() {

    /**
     * Only RPCCPInvitaion content matches.
     */
    public override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is RPCCPInvitaion
    }

    public override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(ChatLayoutIds.cp_invitaion_layout, parent, false)
        return ViewHolder(parent.context, view)
    }

    public override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        messagePosition: Int,
        payload: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ) {

        val cpInvitaion = content as RPCCPInvitaion?
        holder?.apply {
            val callCp: CpInvitaionLayoutBinding = CpInvitaionLayoutBinding.bind(itemView)
            // This is the message's own content text. It is kept as the tip for any status other
            // than 1, 2 or 3.
            val extraData = cpInvitaion?.content

            cpInvitaion?.run {
                // The layout is sized to scaleWidth(180) by scaleWidth(118) using the same
                // change-then-reassign pattern, and only when the params already exist.
                if (callCp.contentLayout.layoutParams != null) {
                    callCp.contentLayout.layoutParams =
                        callCp.contentLayout.run {
                            layoutParams.apply {
                                width = scaleWidth(180)
                                height = scaleWidth(118)
                            }
                        }
                }
                // Types 1, 2 and 3 pick the cp, friend and brother closed artwork. Every other
                // value falls back to the sister artwork.
                val bgResId = when (relationshipType.toInt()) {
                    1 -> ChatResources.icon_relationship__invite_cp_close
                    2 -> ChatResources.icon_relationship__invite_friend_close
                    3 -> ChatResources.icon_relationship__invite_brother_close
                    else -> ChatResources.icon_relationship__invite_sister_close
                }

                ImageLoadUtils.loadImage(
                    imageView = callCp.bgImageView,
                    url = null,
                    placeholder = bgResId,
                )

                callCp.titleTextView.text = title
                // This text is set but hidden right after, so it shows only if setInviteStatusText
                // later applies a status outside 1 to 3.
                callCp.clickTipTextView.text = this.content
            }
            // 邀请状态确定前先隐藏提示
            callCp.clickTipTextView.setInvisible()
            // The tag records which message the holder is bound to right now. The async callback
            // compares it by identity, so a response that arrives after the holder has been
            // rebound is dropped.
            callCp.clickTipTextView.tag = cpInvitaion
            // extra is parsed as an int, and null or non-numeric text gives -1. For example, "2"
            // shows the expired text at once, while null triggers the server query.
            val inviteStatus = cpInvitaion?.extra?.toIntOrNull() ?: -1
            if (inviteStatus == -1) {
                // The inviteId is sent as 0 only when the content itself is null.
                UserApi.getApi()
                    .getCpInviteState(mapOf("inviteId" to (cpInvitaion?.inviteId ?: 0L)))
                    .compose(SchedulersTransformer())
                    .subscribeWithDefaults(
                        onNext = {
                            if (callCp.clickTipTextView.tag === cpInvitaion) {
                                setInviteStatusText(callCp.clickTipTextView, it.state, extraData)
                            }
                        },
                    )
            } else {
                setInviteStatusText(callCp.clickTipTextView, inviteStatus, extraData)
            }
        }
    }

    public override fun getSummarySpannable(
        context: Context?,
        content: MessageContent?
    ): Spannable {
        val cpInvitaion = content as RPCCPInvitaion?
        return SpannableString(context?.getString(ChatStrings.str_app_cp_title))
    }

    companion object {
        /**
         * 按邀请状态设置提示文本：1 已同意，2 已过期，3 已拒绝，其他显示原内容
         */
        @JvmStatic
        fun setInviteStatusText(
            invitaionStateTip: TextView,
            inviteStatus: Int,
            extraData: String?,
        ) {
            // A detached view is left unchanged and stays invisible until its next bind.
            if (!invitaionStateTip.isAttachedToWindow) return
            invitaionStateTip.setVisible()
            invitaionStateTip.text = when (inviteStatus) {
                1 -> ContextUtils.getStringRes(ChatStrings.str_app_friend_apply_accepted)
                2 -> ContextUtils.getStringRes(ChatStrings.str_app_cp_invitation_expired)
                3 -> ContextUtils.getStringRes(ChatStrings.str_app_friend_apply_refused)
                else -> extraData ?: ""
            }
        }
    }

    /**
     * The dialog opens only when the content is not null and the top activity is alive and is a
     * FragmentActivity. Otherwise nothing happens, and true is returned in every case.
     */
    public override fun onItemClick(
        holder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        position: Int,
        payload: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ): Boolean {

        val cpInvitaion = content as RPCCPInvitaion?
        if (cpInvitaion != null) {
            val inviteId = cpInvitaion.inviteId
            // 判断对话框是否可用
            val activity: Activity? = ActivityUtils.getTopActivity()
            if (activity != null && ActivityUtils.isActivityAlive(activity)) {
                // The invite id, the message and the callback are set before show, so the dialog
                // has them when it starts.
                val cpDialogFragment = CPDialogFragment().apply {
                    this.inviteId = inviteId
                    this.inviteInfoRpc = cpInvitaion
                    this.stateCallback = MultiActionLambda(
                        holder,
                        cpInvitaion,
                        message,
                        this@CpInvitationMessageProvider,
                    )
                }
                (activity as? FragmentActivity)?.apply {
                    cpDialogFragment.show(
                        supportFragmentManager,
                        "cpDialogFragment"
                    )
                }
            }
        }
        return true
    }
}
