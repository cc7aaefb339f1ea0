/*
 * Routes pull gestures to the popular-groups fragment. Load-more turns refresh off and loads the
 * next page. Refresh turns load-more off, clears the scroll token so loading restarts from the
 * top, reloads and posts a group-refresh event.
 */
package com.pelbemex.module.group.fragments.popular

import com.pelbemex.base.exts.postEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.eventbus.EventType

class PopularRefreshListener(
    private val fragment: GroupPopularItemFragment
) : OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableRefresh(false)
        fragment.loadData(triggerRefresh = false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        fragment.scrollValue = null
        fragment.loadData()
        postEvent(EventType.REFRESH_OUR_GROUP)
    }
}
