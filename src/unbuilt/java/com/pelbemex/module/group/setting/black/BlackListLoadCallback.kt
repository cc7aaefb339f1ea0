package com.pelbemex.module.group.setting.black

import com.blankj.utilcode.util.n0_2
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.group.databinding.ActivityGroupBlackBinding
import com.pelbemex.service.entity.BlackUserInfo
import com.talsavel.http.BaseListResult

/**
 * Branch 0 handles a failed load, any other branch a loaded page.
 */
class BlackListLoadCallback(
    private val activity: GroupBlackActivity,
    private val refresh: Boolean,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        if (branch == 0) {
            (activity.binding as ActivityGroupBlackBinding).refresh.finishRefreshLoad(refresh, true)
            // The empty view is updated even after a failure, so a failed first load still shows
            // it.
            showEmptyView(activity.mGroupBlackAdapter)
            return
        }
        // Unchecked cast; a response of another type fails here.
        val result = t as BaseListResult<BlackUserInfo>
        // An empty cursor means the first page, which replaces the current rows
        if (n0_2.b(activity.scrollCursor)) {
            activity.mGroupBlackAdapter.data.clear()
        }
        // A null list adds no rows, but the refresh state and empty view are still updated.
        result.list?.let { activity.mGroupBlackAdapter.addData(it) }
        (activity.binding as ActivityGroupBlackBinding).refresh.finishRefreshLoad(refresh, result.hasMore)
        showEmptyView(activity.mGroupBlackAdapter)
        // The next load more continues from this page's cursor.
        activity.scrollCursor = result.scroll
    }
}
