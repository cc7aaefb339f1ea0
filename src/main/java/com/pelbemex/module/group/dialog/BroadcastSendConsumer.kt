/*
 * On each emitted item, reads the broadcast text from the input and posts it with the current
 * group id, then hands the response to BroadcastDetailAction with code 2.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.scheduleRefresh
import com.pelbemex.base.exts.subscribeNext
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.functions.Consumer
import app.api.GroupApi
import app.listener.getCurrentGroupId

class BroadcastSendConsumer<T : Any>(val owner: BSGroupBroadcastBuilder) : Consumer<T> {
    override fun accept(t: T) {
        val binding = owner.binding!!
        val content = binding.inputEt.text.toString()
        // Empty input, or a set pendingFlag, ends the call without a request.
        if (content.isNullOrEmpty() || owner.pendingFlag) return

        // While lastActionTime is below delayMillis, scheduleRefresh(false) runs and nothing is
        // sent.
        if (owner.lastActionTime < owner.delayMillis) {
            scheduleRefresh(false)
            return
        }
        val params = mapOf(
            "content" to content,
            "gid" to getCurrentGroupId()
        )
        // The request runs on the transformer's schedulers, and errors pass through
        // onErrorCatchWithDefaults before they reach the subscriber.
        GroupApi.getApi().sendBroadcast(params)
            .compose(SchedulersTransformer())
            .onErrorCatchWithDefaults()
            .subscribeNext(BroadcastDetailAction(owner, 2))
    }
}
