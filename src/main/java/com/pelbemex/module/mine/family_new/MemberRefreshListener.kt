/*
 * Routes pull gestures on the member list to FamilyNewMemberActivity.loadMembers and disables the
 * opposite gesture while one runs.
 */
package com.pelbemex.module.mine.family_new

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 家族成员：成员列表下拉刷新/上拉加载 的 listener
 */
class MemberRefreshListener(
    private val activity: FamilyNewMemberActivity
) : OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableRefresh(false)
        activity.loadMembers(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        // Clearing the cursor makes the load handler treat the result as a first page and clear
        // old rows.
        activity.scrollCursor = ""
        activity.loadMembers()
    }

}
