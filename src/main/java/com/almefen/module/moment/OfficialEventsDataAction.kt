/*
 * Handles the outcome of an official events load. Kind 0 takes a BaseListResult page, and any
 * other kind takes the Throwable from a failed load. When scrollCursor is null or empty, the
 * result is treated as the first page, so the adapter is emptied before the items are added. Both
 * paths show the empty view offset by navBarHeight and finish the refresh layout when one exists.
 * Only a success stores result.scroll as the next cursor.
 */
package com.almefen.module.moment

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.widget.refresh.XRefreshLayout
import com.pelbemex.service.entity.Events
import com.talsavel.http.BaseListResult

internal class OfficialEventsDataAction(
    /** kind: 0 = loaded page, otherwise load error */
    private val fragment: OfficialEventsFragment,
    private val refresh: Boolean,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val result = p1 as BaseListResult<Events>
                // no cursor yet: start from an empty adapter
                if (fragment.scrollCursor == null || fragment.scrollCursor!!
                        .isEmpty()
                ) fragment.adapterLazy.data.clear()
                // A null result list becomes an empty ArrayList, so addData adds nothing instead
                // of failing.
                val newList =
                    (if (fragment.scrollCursor == null || fragment.scrollCursor!!
                            .isEmpty()
                    ) result.list?.toMutableList() ?: ArrayList() else result.list ?: ArrayList())
                fragment.adapterLazy.addData(newList)
                (fragment.adapterLazy).showEmptyView(topPadding = MomentConstants.navBarHeight)
                val refreshLayout = fragment.refreshLayout
                // The refresh layout can be null, for example when the fragment has no view, so
                // finishing it is skipped.
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshLoad(refresh, result.hasMore)
                }
                // The cursor is written last. After a first page, the next load sees a non-empty
                // cursor and appends instead of clearing.
                fragment.scrollCursor = result.scroll
            }

            else -> {
                // The error message is shown as a toast; the cursor is left unchanged, so a retry
                // asks for the same page.
                ToastHelper.showToastByLength((p1 as Throwable).message, false)
                val refreshLayout = fragment.refreshLayout
                if (refreshLayout != null) {
                    // On error, true is passed where a success passes result.hasMore.
                    refreshLayout.finishRefreshLoad(refresh, true)
                }
                (fragment.adapterLazy).showEmptyView(topPadding = MomentConstants.navBarHeight)
            }
        }
        return Unit
    }
}
