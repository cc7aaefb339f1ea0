/*
 * Routes the apply list's pull-to-refresh and load-more gestures to
 * FamilyApplyListActivity.loadApplies, disabling the other gesture when one starts.
 */
package com.pelbemex.module.mine.family.member.apply

import com.pelbemex.base.widget.refresh.XRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ApplyRefreshListener(
    private val refreshLayout: XRefreshLayout,
    private val activity: FamilyApplyListActivity
) : OnLoadMoreListener, OnRefreshListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout.setEnableRefresh(false)
        activity.loadApplies(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout.setEnableLoadMore(false)
        // Clearing the cursor makes ApplyListResultCallback treat the response as a first page and
        // clear the old rows.
        activity.scroll = ""
        activity.loadApplies()
    }
}
