/*
 * Finishes a secretary invitation whose id is still in
 * SecretaryInvitationProvider.handledInvitationIds. It removes the id, writes the constructor's
 * localState into the message's local state, saves it, and redraws the holder.
 */
package com.pelbemex.module.chat.im.custom.provider

import com.pelbemex.module.chat.im.message.msg_rpc.RPCSecretaryInvitationMessage
import com.pelbemex.service.entity.im.msg_rpc.IMSecretaryInvitation
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.ViewHolder

/**
 * 处理秘书邀请过期任务
 *
 * @param invitation 邀请内容
 * @param message 自定义消息
 * @param holder 视图持有者
 * @param uiMessage 原始 UI 消息
 */
class SecretaryInvitationExpireTask(
    private val localState: Int,
    private val provider: SecretaryInvitationProvider,
    private val message: RPCSecretaryInvitationMessage,
    private val invitation: IMSecretaryInvitation,
    private val uiMessage: UiMessage?,
    private val holder: ViewHolder,
) : () -> Unit {

    /**
     * 处理过期任务
     */
    override fun invoke() {
        val inv = invitation
        val msg = message
        val h = holder
        // remove returns false when the id was never added or an earlier run already removed it.
        // In that case nothing happens, so the work runs at most once per id.
        if (SecretaryInvitationProvider.handledInvitationIds.remove(inv.invitationId)) {
            val ui = uiMessage
            val state = SecretaryInvitationProvider.parseLocalState(ui)
            // 状态码为 0 时写入新的本地状态
            if (SecretaryInvitationProvider.localStateCode(state) == 0) {
                state.localState = localState.toString()
                SecretaryInvitationProvider.saveLocalState(ui, msg, state)
            }
            // The holder is redrawn even when the state code was not 0 and nothing was saved.
            SecretaryInvitationProvider.refreshHolder(h, ui, inv)
        }
    }
}
