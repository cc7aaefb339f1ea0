/*
 * Connects the refresh layout to the theme fragment. A pull to refresh reloads the themes through
 * GroupThemeFragment.loadThemes, while a load-more does nothing.
 */
package com.pelbemex.module.group.theme

class ThemeRefreshListener(private val fragment: GroupThemeFragment) :
    com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        with(GroupThemeFragment) {
            loadThemes(fragment)

        }
    }

}
