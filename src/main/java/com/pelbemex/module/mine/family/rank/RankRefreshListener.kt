package com.pelbemex.module.mine.family.rank

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Pull to refresh asks for the whole ranking again; the request finishes the refresh.
 */
class RankRefreshListener(private val fragment: FamilyRankFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.requestRank()
    }
}
