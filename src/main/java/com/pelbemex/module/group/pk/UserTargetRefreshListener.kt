/*
 * Drives the paging of the user chooser. A load-more turns refresh off and a refresh turns
 * load-more off, so only one kind of load runs at a time.
 */
package com.pelbemex.module.group.pk

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserTargetRefreshListener(private val fragment: PKChooseUserTargetFragment) : OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        refreshLayout.setEnableRefresh(false)
        fragment.loadUsers(false)
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        // Clearing the cursor first makes UserTargetLoadCallback treat the result as a first page
        // and clear the old items.
        fragment.scrollCursor = ""
        fragment.loadUsers()
    }
}
