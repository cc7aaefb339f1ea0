/*
 * Renders secretary invitation messages as centered cards with accept and reject buttons, and
 * keeps each card's status as JSON in the message extra: 0 pending, 1 accepted, 2 rejected, 3
 * expired. Binding parses that state, downgrades a pending invitation to expired when its deadline
 * has passed or its id is not positive, and then draws the status. Button taps go to
 * SecretaryInvitationActionListener instances that receive this provider. handleInvitation2
 * re-checks the state, records the id in the shared handledInvitationIds set, shows a spinner, and
 * sends the chosen status to the server. The helpers live in the companion so they can be used
 * without a provider instance.
 */
package com.pelbemex.module.chat.im.custom.provider

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.MultiActionCallback
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.module.chat.ChatColor
import com.pelbemex.module.chat.ChatDimens
import com.pelbemex.module.chat.ChatLayoutIds
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.databinding.ImSecretaryInvitationMessageLayoutBinding
import com.pelbemex.module.chat.im.IMManager
import com.pelbemex.module.chat.im.message.msg_rpc.RPCSecretaryInvitationMessage
import com.pelbemex.service.entity.ServiceHelper
import com.pelbemex.service.entity.im.msg_rpc.IMSecretaryInvitation
import com.pelbemex.service.entity.im.msg_rpc.SecretaryInvitationLocalState
import com.talsavel.http.transformers.SchedulersTransformer
import app.api.CountDownRankApi
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import java.util.Locale
import org.json.JSONObject

@Suppress("IMPLICIT_CAST_TO_ANY")
class SecretaryInvitationProvider : BaseMessageItemProvider<RPCSecretaryInvitationMessage>() {

    /**
     * Cards are centered with no portrait and no bubble, and the read state is still shown.
     */
    init {
        mConfig.apply {
            showReadState = true
            showPortrait = false
            showProgress = false
            showSummaryWithName = false
            centerInHorizontal = true
            showContentBubble = false
        }
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is RPCSecretaryInvitationMessage
    }

    override fun onCreateMessageContentViewHolder(
        group: ViewGroup?,
        viewType: Int
    ): ViewHolder {
        // Throws IllegalArgumentException when the parent is null, since the inflater needs its
        // context.
        requireNotNull(group)
        val view = LayoutInflater.from(group.context)
            .inflate(ChatLayoutIds.im_secretary_invitation_message_layout, group, false)
        return ViewHolder(group.context, view)
    }

    @SuppressLint("SetTextI18n")
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        viewHolder: ViewHolder?,
        message: RPCSecretaryInvitationMessage?,
        uiMessage: UiMessage?,
        position: Int,
        data: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // If the holder, message or invitation bean is missing, binding stops and the view keeps
        // whatever it last showed.
        val itemView = holder?.itemView ?: return
        val contentMessage = message ?: return
        val invitation = contentMessage.contentBean ?: return
        val binding = ImSecretaryInvitationMessageLayoutBinding.bind(itemView)
        // Tags the reused view with the invitation it now shows, so refreshHolder can skip updates
        // meant for an earlier occupant of the view.
        itemView.setTag(ChatResourceIds.secretary_invitation_container, invitation.invitationId)

        // 样式
        binding.container.setRadiusBackground(ChatColor.c_FFFFFFFF, ChatDimens.dp16)
        binding.rejectText.setRadiusBackground(ChatColor.c_FFF2F2F2, ChatDimens.dp18)
        binding.agreeText.setGradientRadiusBackground(
            intArrayOf(ChatColor.c_FFF2D078, ChatColor.c_FFCD9B1C),
            ChatDimens.dp18
        )

        val localState = parseLocalState(uiMessage)
        // 如果过期或者 invitationId 不存在 禁用按钮
        if (localStateCode(localState) == 0 && (isExpired(invitation) || invitation.invitationId <= 0)) {
            localState.localState = "3"
            saveLocalState(uiMessage, contentMessage, localState)
        }
        // The shared set, not the saved state, decides between spinner and buttons, so a card
        // rebound while a request is in flight still shows the spinner.
        updateStatusViews(
            binding,
            invitation,
            localStateCode(localState),
            handledInvitationIds.contains(invitation.invitationId)
        )

        // 拒绝
        binding.rejectText.onClick1000(block = SecretaryInvitationActionListener(SecretaryInvitationActionListener.ACTION_REJECT, this, contentMessage, invitation, uiMessage!!, holder!!))
        // 同意
        binding.agreeText.onClick1000(block = SecretaryInvitationActionListener(SecretaryInvitationActionListener.ACTION_AGREE, this, contentMessage, invitation, uiMessage!!, holder!!))
    }

    /**
     * type is sent to the server as the status value, and position is only passed on to the
     * request callbacks.
     */
    fun handleInvitation2(
        holder: ViewHolder,
        uiMessage: UiMessage?,
        contentMessage: RPCSecretaryInvitationMessage,
        invitation: IMSecretaryInvitation,
        type: String,
        position: Int
    ) {
        // Re-reads the state at tap time, because it may have changed since the card was bound.
        val localState = parseLocalState(uiMessage)
        if (localStateCode(localState) != 0) {
            return
        }
        // Same expiry rule as in binding: the card is marked expired and redrawn, and no request
        // is sent.
        if (isExpired(invitation) || invitation.invitationId <= 0) {
            localState.localState = "3"
            saveLocalState(uiMessage, contentMessage, localState)
            refreshHolder(holder, uiMessage, invitation)
            return
        }

        // add returns false for an id already in the set, so a second tap, even from another card
        // showing the same invitation, sends no second request.
        if (!handledInvitationIds.add(invitation.invitationId)) {
            return
        }

        // Redraws before the request so the buttons turn into the spinner right away.
        refreshHolder(holder, uiMessage, invitation)
        val request = CountDownRankApi.getRankApi().handleInvitation(
            mapOf(
                "id" to invitation.invitationId,
                "status" to type
            )
        )
        // The three objects passed to subscribeWithDefaults each get the holder, uiMessage and
        // invitation, so they can save state and redraw once the response arrives.
        ServiceHelper.transformResponse(SchedulersTransformer, request, "handleInvitation(...)")
            .subscribeWithDefaults(MultiActionCallback(invitation, this, holder, uiMessage, 4), SecretaryInvitationExpireTask(position, this, contentMessage, invitation, uiMessage, holder), SecretaryInvitationResultAction(position, this, contentMessage, invitation, uiMessage, holder))
    }

    /**
     * Returning true marks the click as consumed, so tapping the card body does nothing.
     */
    override fun onItemClick(
        holder: ViewHolder?,
        message: RPCSecretaryInvitationMessage?,
        uiMessage: UiMessage?,
        position: Int,
        data: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return true
    }

    /**
     * The summary is the invitation text, or empty when there is no bean or content.
     */
    override fun getSummarySpannable(context: Context?, message: RPCSecretaryInvitationMessage?): Spannable {
        return SpannableString(
            message?.contentBean?.content ?: ""
        )
    }

    companion object {
        /**
         * Shared by every provider and card for the whole process; an id in here means a request
         * has been started for that invitation.
         */
        val handledInvitationIds = mutableSetOf<Long>()

        /**
         * A null or blank extra, or JSON that fails to parse, yields a fresh state object, so
         * callers always get a non-null state.
         */
        fun parseLocalState(uiMessage: UiMessage?): SecretaryInvitationLocalState {
            val state = try {
                uiMessage?.extra
                    ?.takeIf { it.isNotBlank() }
                    ?.let { GsonUtils.fromJson<SecretaryInvitationLocalState>(it, LocalStateTypeToken().type) }
                    ?: SecretaryInvitationLocalState()
            } catch (ignored: Exception) {
                SecretaryInvitationLocalState()
            }
            // A numeric code outside 0..3 such as "7" is reset to "0". Non-numeric text is left as
            // is but still reads as 0 through localStateCode.
            if (localStateCode(state) !in 0..3) {
                state.localState = "0"
            }
            return state
        }

        /**
         * Writes the same JSON into the UI message, the given content and the UI message's own
         * content, so every copy reads the same state on the next bind.
         */
        fun saveLocalState(
            uiMessage: UiMessage?,
            contentMessage: RPCSecretaryInvitationMessage,
            state: SecretaryInvitationLocalState
        ) {
            // If serialization gives null, an empty JSON object "{}" is stored, which parses back
            // to a fresh state.
            val raw = state.toJsonSafe() ?: JSONObject().toString()
            uiMessage?.extra = raw
            contentMessage.extra = raw
            (uiMessage?.content as? RPCSecretaryInvitationMessage)?.extra = raw
            // Only messages with a positive id are persisted through IMManager; otherwise only the
            // in-memory copies change.
            uiMessage?.messageId?.takeIf { it > 0 }?.let { messageId ->
                IMManager.instance.updateMessageContent(messageId, raw)
            }
        }

        fun refreshHolder(
            holder: ViewHolder,
            uiMessage: UiMessage?,
            invitation: IMSecretaryInvitation
        ) {
            // Ignores the call if the view now shows another invitation or is off screen, since
            // the request may finish after the view was recycled.
            val targetInvitationId = holder.itemView.getTag(ChatResourceIds.secretary_invitation_container) as? Long
            if (targetInvitationId != invitation.invitationId || !holder.itemView.isAttachedToWindow) {
                return
            }

            val binding = ImSecretaryInvitationMessageLayoutBinding.bind(holder.itemView)
            updateStatusViews(
                binding,
                invitation,
                localStateCode(parseLocalState(uiMessage)),
                handledInvitationIds.contains(invitation.invitationId)
            )
        }

        /**
         * localState 0 shows the remaining hours and the action area, and 1, 2 and 3 show a fixed
         * status label with their own color. Any other code takes the pending branch for the text,
         * but hides the action area.
         */
        fun updateStatusViews(
            binding: ImSecretaryInvitationMessageLayoutBinding,
            invitation: IMSecretaryInvitation,
            localState: Int,
            locallyHandled: Boolean
        ) {
            // Actions are only offered while the invitation is pending.
            val actionEnabledState = localState == 0

            // Turns literal backslash-n sequences in the text into real line breaks.
            binding.contentText.text = (invitation.content ?: "").replace("\\n", "\n")
            when (localState) {
                1 -> {
                    binding.expireText.text = ContextUtils.getStringRes(ChatStrings.str_app_secretary_invitation_accepted)
                    binding.expireText.setTextColor(ContextUtils.getColorRes(ChatColor.c_45F58C))
                }

                2 -> {
                    binding.expireText.text = ContextUtils.getStringRes(ChatStrings.str_app_secretary_invitation_rejected)
                    binding.expireText.setTextColor(ContextUtils.getColorRes(ChatColor.c_FFFBA600))
                }

                3 -> {
                    binding.expireText.text = ContextUtils.getStringRes(ChatStrings.str_app_secretary_invitation_expired)
                    binding.expireText.setTextColor(ContextUtils.getColorRes(ChatColor.c_FF999999))
                }

                else -> {
                    // Negative hours are shown as 0. Locale.ENGLISH keeps the digits in ASCII
                    // whatever the device locale.
                    binding.expireText.text = String.format(
                        Locale.ENGLISH,
                        ContextUtils.getStringRes(ChatStrings.str_app_secretary_invitation_expire_hours),
                        invitation.ttlHours.coerceAtLeast(0)
                    )
                    binding.expireText.setTextColor(ContextUtils.getColorRes(ChatColor.c_FF999999))
                }
            }
            // Pending and handled: buttons hidden, spinner shown. Pending and not handled: buttons
            // shown. Any other state: the whole action frame is hidden.
            binding.actionFrame.isVisible = actionEnabledState
            binding.actionLayout.isVisible = actionEnabledState && !locallyHandled
            binding.loadingProgress.isVisible = actionEnabledState && locallyHandled
        }

        /**
         * A non-positive expiredAt means the invitation never expires. Values below 10_000_000_000
         * are taken as seconds, so 2_000_000_000 is compared as 2_000_000_000_000 ms; larger
         * values are taken as milliseconds.
         */
        fun isExpired(invitation: IMSecretaryInvitation): Boolean {
            return invitation.expiredAt > 0 && System.currentTimeMillis() >= if (invitation.expiredAt < 10_000_000_000L) {
                invitation.expiredAt * 1000
            } else {
                invitation.expiredAt
            }
        }

        /**
         * Missing or non-numeric state text counts as 0, pending.
         */
        fun localStateCode(localState: SecretaryInvitationLocalState): Int {
            return localState.localState?.toIntOrNull() ?: 0
        }
    }
}
