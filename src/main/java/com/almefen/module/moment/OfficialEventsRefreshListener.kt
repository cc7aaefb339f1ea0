/*
 * Connects the refresh layout's pull-to-refresh and load-more gestures to
 * OfficialEventsFragment.loadEvents.
 */
package com.almefen.module.moment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

internal class OfficialEventsRefreshListener(
    private val fragment: OfficialEventsFragment,
) : OnLoadMoreListener, OnRefreshListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more passes false and keeps the current cursor, so the next page is appended.
        fragment.loadEvents(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The cursor is reset before loading, so the data handler treats the result as a first
        // page and clears the old items.
        fragment.scrollCursor = ""
        fragment.loadEvents()
    }
}
