/*
 * Passes pull gestures to GroupMemberActivity.loadMembers and disables the opposite gesture on the
 * layout while that load starts.
 */
package com.pelbemex.module.group.member

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class GroupMemberRefreshListener(val activity: GroupMemberActivity) :
    OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableRefresh(false)
        GroupMemberActivity.loadMembers(activity, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        // A refresh restarts paging by setting the activity's cursor to an empty string first,
        // while load-more keeps the cursor and passes false.
        activity.scrollCursor = ""
        GroupMemberActivity.loadMembers(activity)
    }
}
