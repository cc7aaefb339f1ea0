package com.pelbemex.module.mine.center.fragments

/**
 * A page of a profile's tab pager. The host asks whether its title bar shows while the page is
 * current, passes a pull-to-refresh on to the page, and reports which tab of the page is selected.
 */
interface ProfileCenterPage {

    fun isTitleVisible(): Boolean

    fun onRefresh()

    fun onViewTabSelected(index: Int)
}
