package com.pelbemex.module.mine.medal.version620.main

import l9.f
import o9.h_2

/**
 * Load-more and refresh make the same loadMedals call for the fragment's current tab, passing the
 * refresh layout through.
 */
class MedalListRefreshListener(private val fragment: MedalOrTitleListFragment) : h_2 {

    override fun onLoadMore(refreshLayout: f) {
        fragment.viewModelLazy.value.loadMedals(
            tabType = fragment.getTabType(),
            refreshLayout = refreshLayout,
            null
        )
    }

    override fun onRefresh(refreshLayout: f) {
        fragment.viewModelLazy.value.loadMedals(
            tabType = fragment.getTabType(),
            refreshLayout = refreshLayout,
            null
        )
    }
}
