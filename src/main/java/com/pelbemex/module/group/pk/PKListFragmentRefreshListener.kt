/*
 * Connects PKListFragment's refresh and load-more gestures to loadPkList.
 */
package com.pelbemex.module.group.pk

class PKListFragmentRefreshListener(private val ft: PKListFragment) : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    override fun onLoadMore(ol: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Disabling the opposite gesture keeps refresh and load-more from overlapping.
        ol.setEnableRefresh(false)
        ft.loadPkList(false)
    }

    override fun onRefresh(ol: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        ol.setEnableLoadMore(false)
        // The blank cursor tells the load callback to clear the list first.
        ft.scrollType = ""
        ft.loadPkList()
    }
}
