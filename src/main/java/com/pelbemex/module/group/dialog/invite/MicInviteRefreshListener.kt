/*
 * Turns refresh and load-more gestures into loadInviteUsers calls on MicInviteDialog, passing
 * whether the call is a refresh.
 */
package com.pelbemex.module.group.dialog.invite

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MicInviteRefreshListener(private val dialog: MicInviteDialog) : OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshable: RefreshLayout) {
        // Refresh is turned off during load-more, and load-more is turned off during refresh, so
        // only one gesture starts a request at a time.
        refreshable.setEnableRefresh(false)
        dialog.loadInviteUsers( false)
    }

    override fun onRefresh(refreshable: RefreshLayout) {
        refreshable.setEnableLoadMore(false)
        // Refresh clears the cursor so the list restarts from its beginning.
        dialog.keyword = ""
        dialog.loadInviteUsers( true)
    }
}
