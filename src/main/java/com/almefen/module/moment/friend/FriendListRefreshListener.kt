/*
 * Feeds the refresh layout's gestures into FriendListActivity.requestFriendList. Load-more keeps
 * the current cursor to fetch the next page, while refresh sets the cursor to null so the result
 * handler clears the list first.
 */
package com.almefen.module.moment.friend

class FriendListRefreshListener(private val activity: FriendListActivity) : com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        FriendListActivity.requestFriendList(activity, isRefresh = false)
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        activity.scrollCursor = null
        FriendListActivity.requestFriendList(activity, isRefresh = true)
    }
}
