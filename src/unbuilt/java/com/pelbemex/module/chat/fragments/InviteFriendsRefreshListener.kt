/*
 * A refresh and load-more listener for FamilyInviteFriendsFragment. Each gesture disables the
 * other one on the container and then calls loadPage, with 2 for load-more and 3 for refresh;
 * refresh also clears pageCursor first.
 */
package com.pelbemex.module.chat.fragments

import refresh.api.RefreshContainer
import refresh.listener.RefreshAndLoadMoreListener

class InviteFriendsRefreshListener(
    @JvmField val fragment: FamilyInviteFriendsFragment
) : RefreshAndLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshContainer) {
        refreshLayout.setEnableRefresh(false)
        FamilyInviteFriendsFragment.loadPage(fragment, 2)
    }

    override fun onRefresh(refreshLayout: RefreshContainer) {
        refreshLayout.setEnableLoadMore(false)
        fragment.pageCursor = ""
        FamilyInviteFriendsFragment.loadPage(fragment, 3)
    }
}
