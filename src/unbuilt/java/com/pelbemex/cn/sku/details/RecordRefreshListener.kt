package com.pelbemex.cn.sku.details

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RecordRefreshListener(private val activity: SKURecordActivity) : OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Blocks pull-to-refresh while a further page loads.
        refreshLayout.setEnableRefresh(false)
        activity.loadRecords(isRefresh = false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        // Reset to an empty string, where the recharge listeners use null.
        activity.scrollId = ""
        activity.loadRecords()
    }
}
