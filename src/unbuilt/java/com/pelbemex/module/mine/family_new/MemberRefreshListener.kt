package com.pelbemex.module.mine.family_new

import l9.f
import o9.h_2

/**
 * 家族成员：成员列表下拉刷新/上拉加载 的 listener
 */
class MemberRefreshListener(
    private val activity: FamilyNewMemberActivity
) : h_2 {

    /**
     * Each gesture disables the other while it loads.
     */
    override fun onLoadMore(refreshLayout: f) {
        refreshLayout.setEnableRefresh(false)
        activity.loadMembers(false)
    }

    override fun onRefresh(refreshLayout: f) {
        refreshLayout.setEnableLoadMore(false)
        // Refresh resets the cursor, while load more keeps the cursor from the last result.
        activity.scrollCursor = ""
        activity.loadMembers()
    }

}
