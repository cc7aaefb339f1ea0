package com.almefen.module.moment.friend

class FriendListRefreshListener(private val activity: FriendListActivity) : o9.g_2, o9.e {

    override fun onLoadMore(refreshLayout: l9.f) {
        FriendListActivity.requestFriendList(activity, isRefresh = false)
    }

    override fun onRefresh(refreshLayout: l9.f) {
        // The cursor is cleared before requesting so the refresh sends no earlier position;
        // load-more keeps the current cursor.
        activity.scrollCursor = null
        FriendListActivity.requestFriendList(activity, isRefresh = true)
    }
}
