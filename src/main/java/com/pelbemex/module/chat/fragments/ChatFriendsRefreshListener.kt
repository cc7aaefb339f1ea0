package com.pelbemex.module.chat.fragments

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Pull-to-refresh restarts the friends list from the first page; load-more keeps the cursor and
 * appends the next page.
 */
class ChatFriendsRefreshListener(
    @JvmField val fragment: ChatFriendsFragment
) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.scrollParam = null
        fragment.loadFriends(isRefresh = true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadFriends(isRefresh = false)
    }
}
