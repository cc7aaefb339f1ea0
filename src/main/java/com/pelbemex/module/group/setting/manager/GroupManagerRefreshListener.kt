/*
 * Applies the same paging pattern to the activity's member list. Refresh disables load-more,
 * clears the cursor and calls loadMembers with no argument. Load-more disables refresh and passes
 * false, so loading continues from the current cursor.
 */
package com.pelbemex.module.group.setting.manager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 群管理刷新监听
 */
class GroupManagerRefreshListener(
    private val activity: GroupManagerActivity
) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        activity.scrollCursor = ""
        activity.loadMembers()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableRefresh(false)
        activity.loadMembers(false)
    }
}
