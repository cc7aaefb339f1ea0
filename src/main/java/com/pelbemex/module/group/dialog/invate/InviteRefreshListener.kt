/*
 * Turns the pull-to-refresh and load-more gestures on the invite list into follower loads,
 * switching off the other gesture while one runs.
 */
package com.pelbemex.module.group.dialog.invate

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class InviteRefreshListener(private val fragment: GroupInviteFragment) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        // Clears the cursor so the refresh asks for the first page.
        fragment.scroll = ""
        fragment.loadFollowers()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableRefresh(false)
        // The cursor is left as is, so this load continues from the last page received.
        fragment.loadFollowers(false)
    }
}
