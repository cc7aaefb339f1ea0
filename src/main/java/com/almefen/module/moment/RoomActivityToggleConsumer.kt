/*
 * Rx consumer that, on any emitted value, toggles the activity's subscription on the server. It
 * reads the current isSelfRoom flag: true sends unsubscribeActivity, and false sends
 * subscribeActivity. Each request body is a map holding only the activity id. The request runs
 * through SchedulersTransformer and the default error handling. A successful response goes to
 * RoomActivityToggleAction, which flips the flag and refreshes the row. The flag stays unchanged
 * until that response arrives.
 */
package com.almefen.module.moment

import app.api.GroupApi
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.service.entity.GroupActivity
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.functions.Consumer

/** Sends the self-room request for the activity, then hands the result to RoomActivityToggleAction */
internal class RoomActivityToggleConsumer<T : Any>(
    private val activity: GroupActivity,
    private val adapter: GroupExploreRoomActivityAdapter,
    private val holder: BaseBindingQuickAdapter.BaseBindingHolder,
) : Consumer<T> {
    
    override fun accept(p0: T) {
        val activity = activity
        // The request is chosen from the flag as it is before the toggle; for example, a false
        // flag sends subscribeActivity.
        val observable =
            if (activity.isSelfRoom) GroupApi.getApi().unsubscribeActivity(
                hashMapOf("id" to activity.id)
            )
                .compose(SchedulersTransformer())
            else GroupApi.getApi().subscribeActivity(hashMapOf("id" to activity.id))
                .compose(SchedulersTransformer())
        // RoomActivityToggleAction is passed only as onNext, so the local flag changes only when a
        // response is emitted.
        observable.onErrorCatchWithDefaults().subscribeWithDefaults(
            onNext = RoomActivityToggleAction(activity, adapter, holder)
        )
    }
}
