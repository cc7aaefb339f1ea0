/*
 * Routes the refresh layout's gestures to the fragment. Pull-to-refresh loads from an empty
 * cursor, which clears items, and load-more continues from the fragment's current scrollCursor.
 */
package com.pelbemex.base.basic.base

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

internal class RecyclerRefreshListener(private val fragment: BaseRecyclerFragment<*,*,*>): OnLoadMoreListener, OnRefreshListener{

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadData(fragment.scrollCursor)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadData("")
    }

}
