/*
 * Routes both pull-to-refresh and load-more gestures to the same medal-loading call on the
 * fragment's view model. Each call passes the fragment's current tab type and the refresh layout
 * that fired the gesture.
 */
package com.pelbemex.module.mine.medal.version620.main

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MedalListRefreshListener(private val fragment: MedalOrTitleListFragment) : OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadMedals(
            medalType = fragment.tabType,
            refresh = refreshLayout,
            null
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadMedals(
            medalType = fragment.tabType,
            refresh = refreshLayout,
            null
        )
    }
}
