/*
 * Refresh and load-more callbacks for SKURecordActivity: each one turns off the other gesture,
 * refresh also resets scrollId, and then each calls the companion loadRecords with the activity.
 */
package com.pelbemex.cn.sku.details

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RecordRefreshListener(private val activity: SKURecordActivity) : OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableRefresh(false)
        SKURecordActivity.loadRecords(activity, reset = false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        // Reset to an empty string, as the recharge listeners do.
        activity.scrollId = ""
        // Uses the default value of loadRecords' reset parameter; only load-more passes reset =
        // false explicitly.
        SKURecordActivity.loadRecords(activity)
    }
}
