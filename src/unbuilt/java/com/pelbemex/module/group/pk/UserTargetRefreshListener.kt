package com.pelbemex.module.group.pk

import o9.h_2

class UserTargetRefreshListener(private val fragment: PKChooseUserTargetFragment) : h_2 {
    override fun onLoadMore(refreshLayout: l9.f) {
        // Turning refresh off during load more keeps the two requests from overlapping.
        refreshLayout.setEnableRefresh(false)
        PKChooseUserTargetFragment.loadUsers(fragment, 2)
    }

    override fun onRefresh(refreshLayout: l9.f) {
        refreshLayout.setEnableLoadMore(false)
        // An empty cursor makes the callback clear the old items.
        fragment.scrollCursor = ""
        PKChooseUserTargetFragment.loadUsers(fragment, 3)
    }
}
