/*
 * Pull-to-refresh and load-more callbacks for SKURechargeDetailsActivity: each one turns off the
 * opposite gesture on the layout, then calls the activity's loadRecords.
 */
package com.pelbemex.cn.sku.details

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RechargeDetailsRefreshListener(private val activity: SKURechargeDetailsActivity) :
    OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableRefresh(false)
        activity.loadRecords(false, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        // A blank scrollId makes RechargeDetailsResultHandler clear the list before it adds the
        // returned records, so this must be set before loadRecords runs.
        activity.scrollId = ""
        activity.loadRecords(true, false)
    }
}
