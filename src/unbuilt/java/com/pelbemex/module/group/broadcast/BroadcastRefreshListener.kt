package com.pelbemex.module.group.broadcast

/**
 * 下拉刷新监听
 */
class BroadcastRefreshListener(
    val activity: BroadcastActivity,
) : o9.h_2 {

    override fun onLoadMore(refreshLayout: l9.f) {
    }

    override fun onRefresh(refreshLayout: l9.f) {
        // Load more stays off because this screen only pulls to refresh.
        refreshLayout.setEnableLoadMore(false)
        activity.showGiftDialog = false
        // Resetting these stops a manual refresh from reopening the gift sheet.
        activity.broadcastId = 0L
        activity.loadBanner()
    }
}
