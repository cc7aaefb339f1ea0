package com.almefen.module.moment

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.service.entity.GroupActivity

/** Flips the activity's self-room flag and refreshes its item */
internal class RoomActivityToggleAction(
    private val activity: GroupActivity,
    private val adapter: GroupExploreRoomActivityAdapter,
    private val holder: BaseBindingQuickAdapter.BaseBindingHolder,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // The flag flips only when this success callback runs, so the row shows the new state
        // after the request returns.
        activity.isSelfRoom = !activity.isSelfRoom
        try {
            // The holder's current layoutPosition is used at call time; any exception from the
            // notify call is caught and printed.
            adapter.notifyItemChanged(holder.layoutPosition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
