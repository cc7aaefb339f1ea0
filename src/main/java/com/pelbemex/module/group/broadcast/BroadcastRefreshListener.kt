/*
 * Pull-to-refresh listener for the broadcast screen. It disables load-more, clears the pending
 * gift-dialog request and target broadcast id, then reloads the detail list.
 */
package com.pelbemex.module.group.broadcast

/**
 * 下拉刷新监听
 */
class BroadcastRefreshListener(
    val activity: BroadcastActivity,
) : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        // These are reset before loading, so the reload's result callback will not open a gift
        // sheet.
        activity.showGiftDialog = false
        activity.broadcastId = 0L
        activity.loadBroadcastDetailList()
    }
}
