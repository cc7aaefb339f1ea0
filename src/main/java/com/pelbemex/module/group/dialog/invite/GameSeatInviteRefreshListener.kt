/*
 * Turns pull-to-refresh and load-more gestures into loadUsers calls on GameSeatInviteDialog,
 * bumping its requestPage before each call.
 */
package com.pelbemex.module.group.dialog.invite

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class GameSeatInviteRefreshListener(
    private val dialog: GameSeatInviteDialog
) : OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshable: RefreshLayout) {
        // Each gesture turns off the other one, so refresh and load-more do not start requests at
        // the same time.
        refreshable.setEnableRefresh(false)
        dialog.loadUsers(++dialog.requestPage, false)
    }

    override fun onRefresh(refreshable: RefreshLayout) {
        refreshable.setEnableLoadMore(false)
        // Refresh clears the cursor so the list starts again from the beginning.
        dialog.keyword = ""
        dialog.loadUsers(++dialog.requestPage, true)
    }
}
