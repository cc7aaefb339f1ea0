/*
 * Turns a tap on a family invite message into a status request. The mode picks the state sent to
 * the server and which FamilyInviteResultHandler modes receive the result. Each handler is built
 * with the same view and message references, so it can rewrite the message extra and rebind the
 * card.
 */
package com.pelbemex.module.chat.im.custom.paivate

import app.api.UserApi
import android.view.View
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareFamilyNewMessage
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder

class FamilyInviteClickHandler(
    val position: Int,
    val mode: Int,
    val provider: FamilyInviteMessageProvider,
    val inviteMessage: RPCShareFamilyNewMessage?,
    val message: UiMessage?,
    val listener: IViewProviderListener<*>?,
    val holder: ViewHolder?,
    val holder1: ViewHolder?,
    val list: List<*>?
) : (View) -> Unit {
    override fun invoke(view: View) {
        //点击处理邀请消息
        val inviteId = inviteMessage?.inviteId
        // Mode 0 sends state 2 and any other mode sends state 1; for example, mode 5 still sends
        // 1.
        val state = if (mode == 0) 2L else 1L
        val param = mapOf(
            "id" to inviteId,
            "state" to state
        )
        ServiceHelper.transformResponse(
            SchedulersTransformer,
            UserApi.getApi().getFamilyInviteStatus(param),
            "getFamilyInviteStatus(...)"
        )
            .apply {
                // Mode 0 reacts only to success, through handler mode 1, which stores "2". Other
                // modes also send errors to mode 2, and on success they store "1" through mode 3.
                if (mode == 0)
                    subscribeWithDefaults(
                        onNext = FamilyInviteResultHandler(position, 1, provider, inviteMessage, message, listener, holder, holder1, list),
                    )
                else
                    subscribeWithDefaults(
                        onError = FamilyInviteResultHandler(position, 2, provider, inviteMessage, message, listener, holder, holder1, list),
                        onNext = FamilyInviteResultHandler(position, 3, provider, inviteMessage, message, listener, holder, holder1, list)
                    )
            }


    }
}
