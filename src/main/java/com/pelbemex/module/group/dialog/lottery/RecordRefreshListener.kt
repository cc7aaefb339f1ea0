/*
 * Connects the record sheet's refresh layout to LotteryRecordSheet.loadRecords. It turns off the
 * opposite gesture while a request starts.
 */
package com.pelbemex.module.group.dialog.lottery

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RecordRefreshListener(
    /**
     * 抽屉宿主引用 - 负责加载记录
     */
    private val owner: LotteryRecordSheet
) : OnRefreshLoadMoreListener {

    /**
     * 下拉刷新回调 - 重置游标后重新加载第一页记录
     *
     * @param refreshLayout 刷新布局对象
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Load-more is switched off for the refresh; this listener never turns it back on.
        refreshLayout.setEnableLoadMore(false)
        // Clearing the cursor makes mode 3 request the first page again.
        owner.lastScrollId = ""
        owner.loadRecords(3)
    }

    /**
     * 上拉加载回调 - 基于当前游标加载更多记录
     *
     * @param refreshLayout 刷新布局对象
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Refresh is switched off while more records load, and the current cursor is kept.
        refreshLayout.setEnableRefresh(false)
        owner.loadRecords(2)
    }
}
