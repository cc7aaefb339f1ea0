/*
 * Applies one recharge-record load outcome to RechargeDetailsFragment's adapter, refresh layout
 * and scroll cursor, just as the activity's handler does. The fragment passes mode 0 for its
 * failure handler and 1 for its page handler. A value that does not match the mode makes the cast
 * throw ClassCastException.
 */
package com.pelbemex.cn.sku.details.fragment

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.service.entity.AppRechargeCoinRecord
import com.talsavel.http.BaseListResult
import com.blankj.utilcode.util.StringUtils

class RechargeResultHandler(
    private val fragment: RechargeDetailsFragment,
    private val isRefresh: Boolean,
    private val mode: Int
) : (Any?) -> Unit {

    // Mode 0 handles a failed load, any other mode a loaded page of records.
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                p1 as Throwable
                // Passes true where a page result passes result.hasMore, so after a failure the
                // layout is finished as if more data remains.
                fragment.binding.fragmentRechargeDetailsRefress.finishRefreshLoad(isRefresh, true)
                fragment.adapter.showEmptyView(topPadding = scaleWidth(80))
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val result = p1 as BaseListResult<AppRechargeCoinRecord>
                // A null, empty or whitespace cursor, as set by refresh, makes the returned page
                // replace the rows instead of being appended.
                if (StringUtils.isTrimEmpty(fragment.scrollId)) {
                    fragment.adapter.data.clear()
                }
                val list = result.list
                if (list != null) {
                    fragment.adapter.addData(list)
                }
                fragment.binding.fragmentRechargeDetailsRefress.finishRefreshLoad(isRefresh, result.hasMore)
                fragment.adapter.showEmptyView(topPadding = scaleWidth(80))
                // The cursor is stored after the clear check has used the old value. A null scroll
                // in the response makes the next load clear the list again.
                fragment.scrollId = result.scroll
            }
        }
    }
}
