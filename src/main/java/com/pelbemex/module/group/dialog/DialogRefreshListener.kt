/*
 * Handles pull-to-refresh for the broadcast list: each refresh turns off load-more and asks the
 * presenter to reload the list, and load-more events do nothing.
 */
package com.pelbemex.module.group.dialog

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class DialogRefreshListener(
    val presenter: BSGroupBroadcastBuilder
) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        presenter.loadBroadcastList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }
}
