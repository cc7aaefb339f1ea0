/*
 * Routes pull-to-refresh and load-more gestures to GroupAreaFilterActivity.loadGroups, and turns
 * off the other gesture while one runs.
 */
package com.pelbemex.module.group.area

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class GroupAreaFilterRefreshListener(private val activity: GroupAreaFilterActivity) :
    OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableRefresh(false)
        activity.loadGroups(GroupAreaFilterActivity.LOAD_TYPE_LOAD_MORE)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        // Resetting the cursor makes applyLoadResult clear the list before adding the fresh first
        // page.
        activity.scroll = ""
        activity.loadGroups(GroupAreaFilterActivity.LOAD_TYPE_REFRESH)
    }
}
