/*
 * Routes the refresh layout's pull-to-refresh and load-more callbacks to
 * RedEnvelopeSkinFragment.loadSkins, turning off the other gesture while a load runs.
 */
package com.pelbemex.module.chat.im.redpacket

import com.pelbemex.base.widget.refresh.XRefreshLayout

class RedEnvelopeSkinRefreshListener(layout: XRefreshLayout, fragment: RedEnvelopeSkinFragment) : com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    val layout: XRefreshLayout = layout
    val fragment: RedEnvelopeSkinFragment = fragment

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        this.layout.setEnableRefresh(false)
        this.fragment.loadSkins(isRefresh = false)
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        this.layout.setEnableLoadMore(false)
        // A blank cursor makes RedEnvelopeSkinResultHandler replace the list instead of appending
        // the next page.
        this.fragment.scrollCursor = ""
        this.fragment.loadSkins(isRefresh = true)
    }
}
