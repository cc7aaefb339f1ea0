package com.almefen.module.moment

import refreshcore.RefreshContainer
import refreshlisteners.LoadMoreListener
import refreshlisteners.RefreshListener

internal class RoomActivitiesRefreshListener(
    private val fragment: RoomActivitiesFragment,
) : LoadMoreListener, RefreshListener {
    /**
     * Load more keeps the saved cursor.
     */
    override fun onLoadMore(refreshLayout: RefreshContainer) {
        RoomActivitiesFragment.loadActivities(fragment, 2)
    }

    /**
     * As in OfficialEventsRefreshListener, the cursor is reset before a refresh load.
     */
    override fun onRefresh(refreshLayout: RefreshContainer) {
        fragment.scrollCursor = null
        RoomActivitiesFragment.loadActivities(fragment, 3)
    }
}
