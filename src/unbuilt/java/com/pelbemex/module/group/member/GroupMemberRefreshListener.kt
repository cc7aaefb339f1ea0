package com.pelbemex.module.group.member

import l9.f
import o9.h_2

class GroupMemberRefreshListener(val activity: GroupMemberActivity) :
    h_2 {

    /**
     * Each callback disables the opposite gesture before loading; refresh also empties the cursor
     * first.
     */
    override fun onLoadMore(refreshLayout: f) {
        refreshLayout.setEnableRefresh(false)
        GroupMemberActivity.loadMembers(activity, 2)
    }

    override fun onRefresh(refreshLayout: f) {
        refreshLayout.setEnableLoadMore(false)
        activity.scrollCursor = ""
        GroupMemberActivity.loadMembers(activity, 3)
    }
}
