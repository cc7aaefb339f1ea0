/*
 * Routes the held layout's pull-to-refresh and load-more gestures to the received-envelope
 * fragment. Refresh resets the fragment's cursor to empty before requesting, so the list restarts.
 * Load more keeps the cursor and calls requestClaimRecords(false). Each gesture disables the other
 * one on the held layout.
 */
package com.pelbemex.module.chat.fragments

import com.pelbemex.base.widget.refresh.XRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RedEnvelopeRefreshListener(
    private val refreshLayout: XRefreshLayout,
    private val fragment: IMRedEnvelopeReceivedFragment
) : OnLoadMoreListener, OnRefreshListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this@RedEnvelopeRefreshListener.refreshLayout.setEnableRefresh(false)
        fragment.requestClaimRecords(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this@RedEnvelopeRefreshListener.refreshLayout.setEnableLoadMore(false)
        fragment.cursor = ""
        fragment.requestClaimRecords()
    }
}
