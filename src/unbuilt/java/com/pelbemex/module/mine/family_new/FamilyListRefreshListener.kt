package com.pelbemex.module.mine.family_new

import l9.f
import o9.h_2

/**
 * 家族列表：下拉刷新/上拉加载 的 listener
 */
class FamilyListRefreshListener(
    private val activity: FamilyListNewActivity
) : h_2 {

    /**
     * Each gesture disables the other while it loads.
     */
    override fun onLoadMore(refreshLayout: f) {
        refreshLayout.setEnableRefresh(false)
        activity.loadFamilyList(false)
    }

    override fun onRefresh(refreshLayout: f) {
        refreshLayout.setEnableLoadMore(false)
        // Refresh resets scrollId, while load more keeps the one from the last result.
        activity.scrollId = ""
        activity.loadFamilyList()
    }

}
