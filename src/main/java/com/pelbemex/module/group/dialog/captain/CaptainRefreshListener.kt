/*
 * Sends pull-to-refresh and load-more gestures to CaptainChooserSheet and disables the other
 * gesture meanwhile; refresh resets the cursor, while load-more keeps it.
 */
package com.pelbemex.module.group.dialog.captain

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

internal class CaptainRefreshListener(private val owner: CaptainChooserSheet) : OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableRefresh(false)
        owner.refreshCandidates(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        owner.scroll = ""
        owner.refreshCandidates(true)
    }
}
