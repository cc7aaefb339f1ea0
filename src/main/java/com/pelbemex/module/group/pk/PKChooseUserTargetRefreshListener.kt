/*
 * Forwards pull-to-refresh and load-more on the user-target screen to
 * PKChooseUserTargetActivity.loadUsers.
 */
package com.pelbemex.module.group.pk

class PKChooseUserTargetRefreshListener(private val pt: PKChooseUserTargetActivity) :
    com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    override fun onLoadMore(ol: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Refresh is turned off while loading more, and load-more is turned off while refreshing.
        ol.setEnableRefresh(false)
        pt.loadUsers(false)
    }

    override fun onRefresh(ol: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        ol.setEnableLoadMore(false)
        // Blanking the cursor makes the next result replace the list rather than extend it.
        pt.scrollCursor = ""
        pt.loadUsers()
    }
}
