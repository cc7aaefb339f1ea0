/*
 * Turns pull gestures into blacklist loads. Load-more keeps the cursor and passes flag 2; refresh
 * clears the cursor so the result replaces the list, and passes flag 3.
 */
package com.pelbemex.module.group.setting.black

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BlackListRefreshListener(
    private val activity: GroupBlackActivity
) : OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableRefresh(false)
        GroupBlackActivity.run { loadBlackList(activity, 2) }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(false)
        activity.scrollCursor = ""
        GroupBlackActivity.run { loadBlackList(activity, 1 or 2) }
    }
}
