/*
 * Applies one record-load outcome to SKURecordActivity's adapter, refresh layout and scroll
 * cursor. It follows the recharge handlers, but mode 0 is the page branch here, and showEmptyView
 * is called with no top padding. A value that does not match the mode makes the cast throw
 * ClassCastException.
 */
package com.pelbemex.cn.sku.details

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.talsavel.http.BaseListResult
import com.blankj.utilcode.util.StringUtils

class RecordResultHandler(
    private val activity: SKURecordActivity,
    private val isRefresh: Boolean,
    private val mode: Int
) : (Any?) -> Unit {

    // Mode 0 handles a loaded page of records, any other mode a failed load.
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Only the raw BaseListResult type is checked here; elements are never checked,
                // and the list is cast to Collection<Nothing> below just so addData accepts it.
                val result = p1 as BaseListResult<*>
                // A null, empty or whitespace scrollId means the load started from a reset cursor,
                // so the old rows are dropped before the new ones are added.
                if (StringUtils.isTrimEmpty(activity.scrollId)) {
                    activity.adapter.data.clear()
                }
                val list = result.list
                if (list != null) {
                    @Suppress("UNCHECKED_CAST")
                    activity.adapter.addData(list as Collection<Nothing>)
                }
                activity.binding.refreshLayout.finishRefreshLoad(isRefresh, result.hasMore)
                activity.adapter.showEmptyView()
                activity.scrollId = result.scroll
            }

            else -> {
                p1 as Throwable
                // Passes true where the page branch passes result.hasMore, so after a failure the
                // layout is finished as if more data remains.
                activity.binding.refreshLayout.finishRefreshLoad(isRefresh, true)
                activity.adapter.showEmptyView()
            }
        }
    }
}
