/*
 * Connects the refresh layout's pull-to-refresh and load-more gestures to
 * RoomActivitiesFragment.loadActivities.
 */
package com.almefen.module.moment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

internal class RoomActivitiesRefreshListener(
    private val fragment: RoomActivitiesFragment,
) : OnLoadMoreListener, OnRefreshListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more passes false and keeps the current cursor, so the next page follows the loaded
        // ones.
        fragment.loadActivities(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The cursor is reset to an empty string before loading, so the reload starts from the
        // first page.
        fragment.scrollCursor = ""
        fragment.loadActivities()
    }
}
