package com.pelbemex.module.chat.im.custom.provider

import com.pelbemex.module.chat.im.message.msg_rpc.RPCSecretaryInvitationMessage
import com.pelbemex.service.entity.im.msg_rpc.IMSecretaryInvitation
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.ViewHolder

/**
 * 处理秘书邀请的请求结果
 *
 * A successful reply settles the invitation with [localState] the same way the completion task
 * does; whichever runs first releases the id, so the state is written once.
 */
class SecretaryInvitationResultAction(
    private val localState: Int,
    private val provider: SecretaryInvitationProvider,
    private val message: RPCSecretaryInvitationMessage,
    private val invitation: IMSecretaryInvitation,
    private val uiMessage: UiMessage?,
    private val holder: ViewHolder,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        SecretaryInvitationExpireTask(localState, provider, message, invitation, uiMessage, holder).invoke()
    }
}
