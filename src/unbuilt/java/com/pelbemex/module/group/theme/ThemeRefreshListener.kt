package com.pelbemex.module.group.theme

class ThemeRefreshListener(private val fragment: GroupThemeFragment) :
    o9.h_2 {
    /**
     * Load more does nothing; only a refresh reloads the themes.
     */
    override fun onLoadMore(refreshLayout: l9.f) {

    }

    override fun onRefresh(refreshLayout: l9.f) {
        with(GroupThemeFragment) {
            fragment.loadThemes()

        }
    }

}
