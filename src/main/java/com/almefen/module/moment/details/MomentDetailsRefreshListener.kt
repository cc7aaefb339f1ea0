/*
 * Routes the layout's refresh and load-more gestures to MomentDetailsActivity.loadDetails, each
 * first disabling the opposite gesture. Refresh also clears scrollCursor before reloading, while
 * load-more keeps the cursor and passes scroll = false.
 */
package com.almefen.module.moment.details

class MomentDetailsRefreshListener(private val activity: MomentDetailsActivity) : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        refreshLayout.setEnableRefresh(false)
        activity.loadDetails(scroll = false)
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        activity.scrollCursor = ""
        activity.loadDetails()
    }
}
