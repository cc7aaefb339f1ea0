/*
 * Refresh and load-more callbacks for RechargeDetailsFragment: each one turns off the opposite
 * gesture, then calls loadData with hasLoading false.
 */
package com.pelbemex.cn.sku.details.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RechargeRefreshListener(
    private val fragment: RechargeDetailsFragment
) : OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableRefresh(false)
        fragment.loadData(isRefresh = false, hasLoading = false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        // Null instead of the empty string the activity listeners use: isTrimEmpty treats both as
        // blank, so the next page still clears the list. This must come before loadData, which
        // reads scrollId into its params.
        fragment.scrollId = null
        fragment.loadData(isRefresh = true, hasLoading = false)
    }
}
