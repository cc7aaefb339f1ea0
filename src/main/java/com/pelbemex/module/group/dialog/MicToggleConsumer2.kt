/*
 * Ignores the value it receives and acts on the fragment's user. If the user is in a seat, it
 * sends a mic-off request for the fragment's gid and uid, and `OutSeatCallback` handles the reply.
 * Otherwise it submits a group request, and `InviteSuccessAction` handles the reply.
 */
package com.pelbemex.module.group.dialog

import app.api.GroupApi
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.service.entity.GroupUserInfo
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.functions.Consumer

class MicToggleConsumer2<T : Any>(
    val info: GroupUserInfo,
    val fragment: UserInfoDialogFragment,
) : Consumer<T> {
    override fun accept(p1: T) {
        if (info.isInSeat) {
            val params = mapOf(
                Pair("gid", fragment.gid),
                Pair("uid", fragment.uid),
            )
            // Only the mic-off path adds `onErrorCatchWithDefaults`; the submit path subscribes
            // directly.
            val api = GroupApi.getApi().userMicOff(params).compose(SchedulersTransformer())
            val safe = api.onErrorCatchWithDefaults()
            safe.subscribeWithDefaults(onNext = OutSeatCallback(fragment))
        } else {
            val args = mapOf(
                Pair("uid", fragment.uid),
                Pair("gid", fragment.gid),
            )
            val api = GroupApi.submitGroupRequest(args)
            api.subscribeWithDefaults(onNext = InviteSuccessAction(fragment))
        }
    }
}
