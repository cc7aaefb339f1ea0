/*
 * Connects the refresh layout's gestures to MomentNotificationActivity's paging, disabling the
 * opposite gesture before each request.
 */
package com.almefen.module.moment.notification

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class NotificationRefreshListener(private val activity: MomentNotificationActivity) : OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableRefresh(false)
        activity.loadNotifications(isRefresh = false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        activity.apply {
            // Clearing the cursor makes the callback drop old rows and request the first page.
            scrollCursor = ""
            loadNotifications()
        }
    }
}
