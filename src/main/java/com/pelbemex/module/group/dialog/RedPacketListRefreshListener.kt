/*
 * Pull-to-refresh and load-more handler for the red packet list dialog.
 */
package com.pelbemex.module.group.dialog

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RedPacketListRefreshListener(private val fragment: RedPacketListDialogFragment) :
    OnRefreshLoadMoreListener {
    /**
     * Refresh reloads nothing; it disables load-more and ends the refresh at once.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Refresh is turned off before fragment.loadData(false) runs.
        refreshLayout.setEnableRefresh(false)
        fragment.loadData(false)
    }

}
