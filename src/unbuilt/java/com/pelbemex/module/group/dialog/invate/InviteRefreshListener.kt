package com.pelbemex.module.group.dialog.invate

import l9.f
import o9.h_2

class InviteRefreshListener(private val fragment: GroupInviteFragment) : h_2 {
    override fun onRefresh(refreshLayout: f) {
        // Refresh blocks load-more, and load-more blocks refresh. The empty scroll drops the
        // stored page cursor.
        refreshLayout.setEnableLoadMore(false)
        fragment.scroll = ""
        fragment.loadData()
    }

    override fun onLoadMore(refreshLayout: f) {
        refreshLayout.setEnableRefresh(false)
        fragment.loadData(false)
    }
}
