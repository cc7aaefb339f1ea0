package com.almefen.module.moment

import refreshcore.RefreshContainer
import refreshlisteners.LoadMoreListener
import refreshlisteners.RefreshListener

internal class OfficialEventsRefreshListener(
    private val fragment: OfficialEventsFragment,
) : LoadMoreListener, RefreshListener {
    /**
     * Load more keeps the saved cursor, so the next page is appended.
     */
    override fun onLoadMore(refreshLayout: RefreshContainer) {
        OfficialEventsFragment.loadEvents(fragment, 2)
    }

    /**
     * The cursor is cleared first, so OfficialEventsDataAction treats the result as a first page
     * and replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshContainer) {
        fragment.scrollCursor = null
        OfficialEventsFragment.loadEvents(fragment, 3)
    }
}
