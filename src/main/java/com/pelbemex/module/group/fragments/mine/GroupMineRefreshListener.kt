/*
 * Maps the refresh layout's pull and load-more gestures onto requestGroups on the fragment.
 */
package com.pelbemex.module.group.fragments.mine

import app.eventbus.EventType
import com.pelbemex.base.exts.postEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class GroupMineRefreshListener(private val fragment: GroupMineItemFragment) : OnRefreshLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        // Clearing the token makes the callback empty the list before adding the new first page.
        fragment.scrollToken = null
        fragment.requestGroups(autoRefresh = true, force = false)
        postEvent(EventType.REFRESH_OUR_GROUP)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Refresh is disabled during load-more, and autoRefresh=false lets the fragment drop this
        // request if one is already running.
        refreshLayout.setEnableRefresh(false)
        fragment.requestGroups(autoRefresh = false, force = false)
    }
}
