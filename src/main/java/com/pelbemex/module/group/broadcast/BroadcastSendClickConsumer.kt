/*
 * Rx consumer for the send action. It reads the input text, and returns without doing anything
 * when it is empty or the activity is scrolling. Otherwise it posts the text with the current
 * group id, and results go to BroadcastResultCallback type 3.
 */
package com.pelbemex.module.group.broadcast

import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.scheduleRefresh
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.RoomManager
import com.talsavel.http.transformers.SchedulersTransformer
import app.api.GroupApi

/**
 * 发送广播监听
 */
class BroadcastSendClickConsumer<T : Any>(
    val activity: BroadcastActivity,
) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(o: T) {
        val content = activity.binding.input.text.toString()
        if (content.isEmpty() || activity.isScrolling) return
        // If the timestamp stored by BroadcastResultCallback type 1 is below debounceMillis, a
        // refresh is scheduled and no send happens.
        if (activity.timestamp < activity.debounceMillis) {
            scheduleRefresh(false)
            return
        }
        val params = mapOf("content" to content, "gid" to RoomManager.currentGid)
        val observable =
            GroupApi.getApi().sendBroadcast(params).compose(SchedulersTransformer())
        observable.bindWithLoading(activity, true).onErrorCatchWithDefaults()
            .subscribeWithDefaults(onNext = BroadcastResultCallback(activity, 3))
    }
}
