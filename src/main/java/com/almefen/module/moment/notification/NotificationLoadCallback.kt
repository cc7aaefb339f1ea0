/*
 * Ends one notification page load for MomentNotificationActivity. Type 0 is the error path: it
 * finishes the refresh or load-more and shows the empty view. Any other type appends the page,
 * finishes with the server's hasMore flag and stores the next cursor.
 */
package com.almefen.module.moment.notification

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.service.entity.NotificationItem
import com.talsavel.http.BaseListResult
import com.blankj.utilcode.util.StringUtils

class NotificationLoadCallback(
    private val activity: MomentNotificationActivity,
    private val post: Boolean,
    private val type: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                p1 as Throwable
                activity.binding.refreshLayout.finishRefreshLoad(post, true)
                activity.adapter.showEmptyView(width = 80.scaleWidth())
            }
            else -> {
                val data = p1 as BaseListResult<NotificationItem>
                // The cursor is checked before it is replaced below, so a blank one makes this
                // page replace the existing rows.
                if (StringUtils.isTrimEmpty(activity.scrollCursor)) {
                    activity.adapter.data.clear()
                }
                data.list?.let { list ->
                    activity.adapter.addData(list)
                }
                activity.binding.refreshLayout.finishRefreshLoad(post, data.hasMore)
                activity.adapter.showEmptyView(width = 80.scaleWidth())
                activity.scrollCursor = data.scroll
            }
        }
    }
}
