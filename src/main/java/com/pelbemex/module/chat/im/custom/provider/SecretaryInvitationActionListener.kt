package com.pelbemex.module.chat.im.custom.provider

import android.view.View
import com.pelbemex.module.chat.im.message.msg_rpc.RPCSecretaryInvitationMessage
import com.pelbemex.service.entity.im.msg_rpc.IMSecretaryInvitation
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.ViewHolder

/**
 * 同意或拒绝秘书邀请的统一监听器
 *
 * @param actionType 操作类型：ACTION_REJECT 表示拒绝，其它表示同意
 * @param provider 消息提供者
 * @param message 自定义消息
 * @param invitation 邀请内容
 * @param uiMessage 原始 UI 消息
 * @param holder 视图持有者
 */
class SecretaryInvitationActionListener(
    private val actionType: Int,
    private val provider: SecretaryInvitationProvider,
    private val message: RPCSecretaryInvitationMessage,
    private val invitation: IMSecretaryInvitation,
    private val uiMessage: UiMessage,
    private val holder: ViewHolder
) : (View) -> Unit {

    /**
     * 点击统一处理方法
     */
    override fun invoke(v: View) {
        // ACTION_REJECT maps to "rejected" with handle type 2. Any other value, not just
        // ACTION_AGREE, maps to "accepted" with 1.
        val (status, handleType) = when (actionType) {
            ACTION_REJECT -> "rejected" to 2
            else -> "accepted" to 1
        }
        provider.handleInvitation2(holder, uiMessage, message, invitation, status, handleType)
    }

    /**
     * Values accepted by actionType; only ACTION_REJECT is checked directly.
     */
    companion object {
        const val ACTION_AGREE = 1
        const val ACTION_REJECT = 0
    }
}
