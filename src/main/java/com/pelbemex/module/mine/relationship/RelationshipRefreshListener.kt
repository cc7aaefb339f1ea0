/*
 * Connects the refresh layout's pull-to-refresh and load-more gestures to the invite dialog
 * fragment. Load-more calls loadFriends(false) unless the fragment is loading. Refresh clears the
 * scroll cursor, bumps the page counter and calls loadFriends(true).
 */
package com.pelbemex.module.mine.relationship

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.widget.refresh.XRefreshLayout

class RelationshipRefreshListener(
    val fragment: RelationshipInviteDialogFragment,
    val refreshLayout: XRefreshLayout,
) : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    override fun onLoadMore(view: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // While a request is already in flight the load is finished at once instead of requested.
        if (fragment.loading) {
            refreshLayout.finishRefreshLoad(false, false)
        } else {
            fragment.loadFriends(false)
        }
    }
    override fun onRefresh(view: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        fragment.scrollCursor = null
        // RelationshipResultCallback drops any result whose requestId differs from page, so this
        // increment discards pages still in flight.
        fragment.page++
        fragment.loadFriends(true)
    }
}
