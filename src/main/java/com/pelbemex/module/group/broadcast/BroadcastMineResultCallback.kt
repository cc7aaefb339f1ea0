/*
 * Handles the result of loading the user's broadcasts, with the constructor's type choosing how
 * value is read: 0 means a failure and any other number a list result. Both branches set the
 * adapter's empty view and end the refresh animation.
 */
package com.pelbemex.module.group.broadcast

import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.showToastByLength
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.service.entity.Broadcast
import com.talsavel.http.BaseResult

/**
 * 我的广播结果处理方法
 */
class BroadcastMineResultCallback(
    val activity: BroadcastMineActivity,
    val type: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The cast is unchecked, so a value that is not a Throwable with type 0 throws
                // ClassCastException.
                value as Throwable
                showToastByLength(value.message, false)
                with(activity.adapter) {
                    showEmptyView(imageRes = GroupDrawables.ic_no_package)
                }
                activity.binding.refreshLayout.finishRefresh()
            }
            else -> {
                value as BaseResult<List<Broadcast>>
                val adapter = activity.adapter
                // The adapter's timers are stopped before the list is replaced.
                adapter.stopAllTimers()
                adapter.setList(value.res)
                adapter.showEmptyView(imageRes = GroupDrawables.ic_no_package)
                activity.binding.refreshLayout.finishRefresh()
            }
        }
    }
}
