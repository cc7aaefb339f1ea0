/*
 * Handles the outcome of a room activities list request for a RoomActivitiesFragment. Branch 0
 * handles failure: it ends the refresh and shows the empty view. Any other branch treats value as
 * a BaseListResult, replaces or appends adapter data depending on the current scrollCursor, and
 * then stores the returned cursor for the next page.
 */
package com.almefen.module.moment

import android.widget.Button
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.widget.refresh.XRefreshLayout
import com.talsavel.http.BaseListResult

class RoomActivitiesResultHandler(private val `fragment`: RoomActivitiesFragment, private val
    loadMore: Boolean, private val `branch`: Int) : (Any?) -> Any {
  override fun invoke(`value`: Any?): Any {
    when(`branch`) {
      0 -> {
        return {
                    // On failure, has-more is passed as true so load-more remains available for a
                    // retry.
                    fragment.refreshLayout?.finishRefreshLoad(loadMore, true)
                    fragment.roomAdapterLazy.showEmptyView(
                            button = fragment.applyButtonLazy.value as Button,
                            imageRes = MomentEmptyRes.resId)
                    Unit
        }()
      }
      else -> {
        return {
                val result = value as BaseListResult<*>
                // The cursor is checked before it is updated, so it reflects the request just
                // answered. For example, a null cursor clears the list, while "abc" from the
                // previous page makes the new items append.
                val result1 = !(fragment.scrollCursor.isNullOrEmpty())
                if (!result1) {
                  fragment.roomAdapterLazy.data.clear()
                }
                // Item type of the adapter is erased here, hence the unchecked cast
                @Suppress("UNCHECKED_CAST")
                fragment.roomAdapterLazy.addData((if (!(fragment.scrollCursor.isNullOrEmpty())) result.list ?: ArrayList() else result.list?.toMutableList() ?:
                        ArrayList()) as Collection<Nothing>)
                fragment.refreshLayout?.finishRefreshLoad(loadMore, result.hasMore)
                // Called after the data changes, so the empty view with the apply button appears
                // only when no items remain.
                fragment.roomAdapterLazy.showEmptyView(
                        button = fragment.applyButtonLazy.value as Button,
                        imageRes = MomentEmptyRes.resId)
                // A null or empty result.scroll makes the next load clear and replace the list
                // instead of appending.
                fragment.scrollCursor = result.scroll
              }()
      }
    }
  }
}
