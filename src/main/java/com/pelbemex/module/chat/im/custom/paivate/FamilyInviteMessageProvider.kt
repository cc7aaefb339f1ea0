/*
 * Renders a chat row for a family invite message and keeps its buttons in step with the invite's
 * state. That state is an integer stored as text in the message content's extra.
 * bindMessageContentViewHolder parses it and binds the row through bindInviteView. While the state
 * reads 0 and the message is not flagged androidLocalUpdate, it also asks UserApi for the invite
 * record and passes the reply to FamilyInviteResultHandler. The reject and sure views get
 * FamilyInviteClickHandler instances that differ only in the 0 or 1 they pass.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.UserApi
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.chat.ChatDimens
import com.pelbemex.module.chat.ChatLayoutIds
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.ChatResources
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.databinding.ImFamilyNewInviteMessageLayoutBinding
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareFamilyNewMessage
import com.talsavel.http.transformers.SchedulersTransformer
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class FamilyInviteMessageProvider : BaseMessageItemProvider<RPCShareFamilyNewMessage>() {

    init {
        // The portrait and read state are shown, but the kit's content bubble, progress and
        // horizontal centring are switched off, so the invite layout appears on its own at the
        // side of its sender.
        mConfig.apply {
            showReadState = true
            showPortrait = true
            showProgress = false
            showSummaryWithName = false
            centerInHorizontal = false
            showContentBubble = false
        }
    }


    /**
     * Sets the visibility and text of every part of the invite row. The state comes from
     * uiMessage's content, while the message parameter supplies only the inviter id, frame, icon
     * and name. A null or non-numeric extra, such as "" or "abc", parses to -1.
     */
    fun bindInviteView(holder: ViewHolder?, message: RPCShareFamilyNewMessage?, uiMessage: UiMessage?) {
        val content = uiMessage?.content as? RPCShareFamilyNewMessage?
        val extra = content?.extra

        // -1 means the invite state has not been loaded yet
        val isWaiting = extra?.toIntOrNull() ?: -1
        // Only the codes 0 to 5 set one of these flags. Any other number, such as 6, leaves all of
        // them false.
        val isWaitingNow = isWaiting == 0
        val isRejected = isWaiting == 2
        val isAccepted = isWaiting == 1
        val isExpired = isWaiting == 3
        val isDisbanded = isWaiting == 4
        val isFull = isWaiting == 5

        // When the current user is the inviter, the accept and reject views stay hidden whatever
        // the state.
        val isSelf = UserUtils.isCurrentUser(message?.inviteUid)

        holder?.itemView?.run {
            val viewBinding = ImFamilyNewInviteMessageLayoutBinding.bind(this)
            //默认背景
            ImageLoadUtils.loadImage(viewBinding.customFamilyShareLayoutLogourlIv, null, ChatResources.ic_family_new_invite_msg_bg)

            val sure = viewBinding.customFamilySure
            val reject = viewBinding.customFamilyReject
            val seal = viewBinding.customFamilyIconSeal
            val loading = viewBinding.customFamilyInviteLoading
            val desc = viewBinding.customFamilyShareDesc
            val result = viewBinding.customFamilyInviteResultTv

            // While the state is -1 only the spinner shows. Returning here skips the frame, seal,
            // icon, description text and name updates below, so those views keep whatever this
            // reused row last held.
            if (isWaiting == -1) {
                loading.setVisible()
                seal.setGone()
                reject.setGone()
                sure.setGone()
                result.setGone()
                desc.setGone()
                return
            }
            desc.setVisible()
            loading.setGone()

            // The buttons need both conditions: state 0 and a viewer other than the inviter. For
            // example, state 0 with isSelf true hides both buttons and leaves only the seal.
            reject.visibility = if (isSelf || !isWaitingNow) View.GONE else View.VISIBLE
            sure.visibility = if (isSelf || !isWaitingNow) View.GONE else View.VISIBLE
            // The seal and the result text never show together: the seal appears only for state 0,
            // and the result appears for every other state.
            seal.visibility = if (isWaitingNow) View.VISIBLE else View.GONE
            result.visibility = if (isWaitingNow) View.GONE else View.VISIBLE
            // Codes 2, 1, 4, 5 and 3 each pick their own string resource. An unlisted code such as
            // 6 leaves the result view visible but empty.
            result.text = if (isRejected) {
                ContextUtils.getStringRes(ChatStrings.str_app_cp_invitation_rejected)
            } else if (isAccepted) {
                ContextUtils.getStringRes(ChatStrings.str_app_btn_accept)
            } else if (isDisbanded) {
                ContextUtils.getStringRes(ChatStrings.family_invite_disbanded)
            } else if (isFull) {
                ContextUtils.getStringRes(ChatStrings.family_invite_full)
            } else if (isExpired) {
                ContextUtils.getStringRes(ChatStrings.str_app_cp_invitation_expired)
            } else {
                ""
            }
            ImageLoadUtils.loadImage(viewBinding.customFamilyIconHeadress, message?.frameUrl)
            ImageLoadUtils.loadImage(viewBinding.customFamilyIconSeal, null, ChatResources.ic_family_new_invite_msg_seal)
            ImageLoadUtils.loadRoomIcon(viewBinding.customFamilyIcon, message?.icon, ChatDimens.dp0)

            desc.text = ContextUtils.getStringRes(ChatStrings.family_invite_msg_desc)
            viewBinding.customFamilyNameTv.text = message?.name

        }
    }

    /**
     * Binds one invite row and, for an undecided invite, refreshes its state from the server. Its
     * default differs from bindInviteView's: a missing, empty or non-numeric extra counts as 0
     * here. So a fresh message with no extra shows the spinner, because bindInviteView reads -1,
     * and it also triggers the record request.
     */
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        holder1: ViewHolder?,
        createdBy: RPCShareFamilyNewMessage?,
        message: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        iViewProviderListener: IViewProviderListener<UiMessage?>?
    ) {
        holder?.itemView?.let { view ->
            val extra =
                (message?.content as? RPCShareFamilyNewMessage)?.extra?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: 0
            val isWaitingNow = extra == 0
            val isSelf = UserUtils.isCurrentUser(createdBy?.inviteUid)
            val viewBinding = ImFamilyNewInviteMessageLayoutBinding.bind(view)
            // The state reply redraws the row only while it still shows this invite.
            view.setTag(ChatResourceIds.custom_family_share_layout_data_container, createdBy)
            // Binding runs before the request, so the row shows the stored state until the reply
            // arrives.
            bindInviteView(holder, createdBy, message)
            // The record is requested only when the state is 0, the message is non-null and
            // androidLocalUpdate is false. Each bind that meets these conditions sends a new
            // request keyed by inviteId.
            if (isWaitingNow && createdBy != null && !createdBy.androidLocalUpdate) {
                UserApi.getApi().getFamilyInviteRecord(mapOf("id" to createdBy.inviteId))
                    .compose(SchedulersTransformer())
                    .subscribeWithDefaults(
                        onNext = FamilyInviteResultHandler(
                            message,
                            this,
                            holder,
                            holder1,
                            createdBy,
                            position,
                            list,
                            iViewProviderListener
                        )
                    )
            }
            viewBinding.customFamilyShareLayoutLogourlIv.onClick1000(
                block = {
                }
            )
            // The reject view passes 0 and the sure view passes 1 as the handler's second
            // argument. All the other arguments are identical.
            viewBinding.customFamilyReject.onClick1000(
                block = FamilyInviteClickHandler(position, 0, this, createdBy, message, iViewProviderListener,holder, holder1, list)
            )
            viewBinding.customFamilySure.onClick1000(
                block = FamilyInviteClickHandler(position, 1, this, createdBy, message, iViewProviderListener,holder, holder1, list)
            )
        }
    }

    /**
     * The conversation summary is always the fixed invite description string, whatever the message
     * holds.
     */
    override fun getSummarySpannable(p0: Context?, p1: RPCShareFamilyNewMessage?): Spannable {
        return SpannableString(ContextUtils.getStringRes(ChatStrings.family_invite_msg_desc))
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is RPCShareFamilyNewMessage
    }

    /**
     * Sizes the data container to scaleWidth(164) wide by scaleWidth(200) tall, which is 36 more
     * than the width, and the headdress to scaleWidth(80) square. Each size is applied only when
     * the view exists, has ConstraintLayout params and scaleWidth did not return -1. The params
     * are assigned back so that the view lays out again with the new size.
     */
    override fun onCreateMessageContentViewHolder(viewGroup: ViewGroup, p1: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(ChatLayoutIds.im_family_new_invite_message_layout, viewGroup, false)
        val data = view.findViewById<View?>(ChatResourceIds.custom_family_share_layout_data_container)
        data?.let {
            val width = scaleWidth(164)
            val height = scaleWidth(164 + 36)
            if (it.layoutParams is ConstraintLayout.LayoutParams) {
                val layoutParam = it.layoutParams as ConstraintLayout.LayoutParams
                if (width != -1) {
                    layoutParam.width = width
                }
                if (height != -1) {
                    layoutParam.height = height
                }
                it.layoutParams = layoutParam
            }
        }
        val headdress = view.findViewById<View?>(ChatResourceIds.custom_family_icon_headdress)
        headdress?.let {
            val width = scaleWidth(80)
            val height = scaleWidth(80)
            if (it.layoutParams is ConstraintLayout.LayoutParams) {
                val layoutParam = it.layoutParams as ConstraintLayout.LayoutParams
                if (width != -1) {
                    layoutParam.width = width
                }
                if (height != -1) {
                    layoutParam.height = height
                }
                it.layoutParams = layoutParam
            }
        }
        return ViewHolder(viewGroup.context, view)
    }

    /**
     * A tap on the row body is reported as handled without any action; the two buttons carry their
     * own click handlers.
     */
    override fun onItemClick(
        viewHolder: ViewHolder?,
        familyNewMessage: RPCShareFamilyNewMessage?,
        var3: UiMessage?,
        var4: Int,
        var5: MutableList<UiMessage?>?,
        var6: IViewProviderListener<UiMessage?>?
    ): Boolean {
        return true
    }


}
