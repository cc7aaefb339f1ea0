/*
 * Hands the refresh layout's pull-to-refresh and load-more gestures to the fragment's
 * requestGroups, with isRefresh telling the two apart; a refresh first clears the fragment's
 * scrollToken.
 */
package com.pelbemex.module.group.fragments.popular

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CountryRefreshListener(
    private val fragment: ItemCountryFragment
) : OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Skipped by requestGroups while another request is still in flight.
        fragment.requestGroups(isRefresh = false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Cleared before the request is made, so requestGroups already sees no token.
        fragment.scrollToken = null
        fragment.requestGroups(isRefresh = true)
    }
}
