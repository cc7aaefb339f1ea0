package com.pelbemex.module.group.broadcast

/**
 * 下拉刷新监听
 */
class BroadcastMineRefreshListener(
    val activity: BroadcastMineActivity,
) : o9.h_2 {

    override fun onLoadMore(refreshLayout: l9.f) {

    }

    override fun onRefresh(refreshLayout: l9.f) {
        // Load more is turned off; each refresh reloads the whole list.
        refreshLayout.setEnableLoadMore(false)
        activity.loadBroadcasts()
    }
}
