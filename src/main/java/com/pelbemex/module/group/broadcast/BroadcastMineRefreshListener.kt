/*
 * Pull-to-refresh listener for the mine broadcast screen. A refresh turns off load-more and asks
 * the activity to reload its broadcasts.
 */
package com.pelbemex.module.group.broadcast

/**
 * 下拉刷新监听
 */
class BroadcastMineRefreshListener(
    val activity: BroadcastMineActivity,
) : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        activity.loadBroadcasts()
    }
}
