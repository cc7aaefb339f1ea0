/*
 * Applies the outcome of a family invite status request to the local message. Each mode writes a
 * state value into the content's extra, marks the invite as locally updated and, in most cases,
 * rebinds the card through the provider. Instances are created with a fixed mode and passed as
 * subscription callbacks, so invoke receives whatever the stream emits, either a response or an
 * error.
 */
package com.pelbemex.module.chat.im.custom.paivate

import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareFamilyNewMessage
import com.pelbemex.service.entity.InviteResponse
import com.talsavel.http.exception.ResponseThrowable
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder

// Mode 2 handles a failed request; the other modes handle the InviteResponse.
class FamilyInviteResultHandler(
    position: Int,
    val mode: Int,
    val provider: FamilyInviteMessageProvider,
    val inviteMessage: RPCShareFamilyNewMessage?,
    val message: UiMessage?,
    val listener: IViewProviderListener<*>?,
    val holder: ViewHolder?,
    holder1: ViewHolder?,
    val list: List<*>?
) : (Any?) -> Unit {

    /**
     * Builds a mode 0 handler, which expects an InviteResponse, taking the same arguments in a
     * different order.
     */
    constructor(
        message: UiMessage?,
        provider: FamilyInviteMessageProvider,
        holder: ViewHolder?,
        holder1: ViewHolder?,
        inviteMessage: RPCShareFamilyNewMessage?,
        position: Int,
        list: List<*>?,
        listener: IViewProviderListener<*>?
    ) : this(position, 0, provider, inviteMessage, message, listener, holder, holder1, list)

    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                // The cast throws if anything other than an InviteResponse arrives, so a mode 0
                // handler must only be used as a success callback.
                val res = o as InviteResponse
                // extra is written only when the content is an RPCShareFamilyNewMessage; the view
                // is rebound only while it still shows this invite.
                message?.content?.let {
                    if (it is RPCShareFamilyNewMessage) {
                        it.extra = res.state.toString()
                    }
                }
                // The identity check compares the holder's tag with this exact invite object, so a
                // recycled holder that now shows another message is left untouched.
                if (holder?.itemView?.getTag(ChatResourceIds.custom_family_share_layout_data_container) === inviteMessage) {
                    provider.bindInviteView(
                        holder,
                        inviteMessage,
                        message
                    )
                }
                inviteMessage?.androidLocalUpdate = true
            }
            // Mode 1 ignores the emitted value and always stores "2", then rebinds without
            // checking the tag.
            1 -> {
                message?.content?.let {
                    if (it is RPCShareFamilyNewMessage) {
                        it.extra = "2"
                    }
                }
                inviteMessage?.androidLocalUpdate = true
                provider.bindInviteView(holder, inviteMessage, message)
            }
            2 -> {
                val throwable = o as Throwable
                if (throwable is ResponseThrowable) {
                    // Only a ResponseThrowable with code 76 changes anything, and its msg becomes
                    // the extra. Any other failure leaves both the message and the view unchanged.
                    if (throwable.code == 76) {
                        message?.content?.let {
                            if (it is RPCShareFamilyNewMessage) {
                                it.extra = throwable.msg
                            }
                        }
                        inviteMessage?.androidLocalUpdate = true
                        provider.bindInviteView(
                            holder,
                            inviteMessage,
                            message
                        )
                    }
                }
            }
            else -> {
                // Any mode other than 0, 1 and 2 stores "1" regardless of the emitted value, then
                // rebinds without checking the tag.
                message?.content?.let {
                    if (it is RPCShareFamilyNewMessage) {
                        it.extra = "1"
                    }
                }
                inviteMessage?.androidLocalUpdate = true
                provider.bindInviteView(holder, inviteMessage, message)

            }

        }
    }
}
