/*
 * Connects the candidate list's pull-to-refresh and load-more gestures to the sheet's paging.
 * Refresh disables load-more and restarts from an empty cursor. Load-more disables refresh and
 * continues from the stored cursor with the loading flag off.
 */
package com.pelbemex.module.group.setting.manager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 管理员添加列表刷新监听
 */
class AdminAddRefreshListener(
    private val owner: AddAdminBottomSheet
) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        owner.scrollCursor = ""
        owner.loadPage(loading = true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableRefresh(false)
        owner.loadPage(loading = false)
    }
}
