/*
 * Routes pull gestures on the family list to FamilyListNewActivity.loadFamilyList and disables the
 * opposite gesture while one runs.
 */
package com.pelbemex.module.mine.family_new

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 家族列表：下拉刷新/上拉加载 的 listener
 */
class FamilyListRefreshListener(
    private val activity: FamilyListNewActivity
) : OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableRefresh(false)
        activity.loadFamilyList(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        // Clearing scrollId makes the load handler treat the result as a first page and clear old
        // rows.
        activity.scrollId = ""
        activity.loadFamilyList()
    }

}
