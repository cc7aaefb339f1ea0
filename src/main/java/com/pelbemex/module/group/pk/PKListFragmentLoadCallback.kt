/*
 * Applies a PK-list response to PKListFragment. Flag 0 handles a failure; any other flag treats
 * the value as a page of PKListItem and stores its cursor in scrollType.
 */
package com.pelbemex.module.group.pk

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showEmptyView
import com.talsavel.http.BaseListResult
import com.blankj.utilcode.util.StringUtils
import com.pelbemex.service.entity.PKListItem

class PKListFragmentLoadCallback(
    private val ft: PKListFragment,
    private val scroll: Boolean,
    private val flag: Int
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (flag) {
            0 -> {
                val e = it as Throwable
                // On failure, true takes the place that ret.hasMore takes on success, so more
                // pages can still be requested.
                ft.binding.refresh.finishRefreshLoad(scroll, true)
                ft.adapter?.showEmptyView(topPadding = scaleWidth(80))
            }
            else -> {
                val ret = it as BaseListResult<PKListItem>
                // A blank scrollType, set by refresh, marks a first page and clears existing
                // items; during load-more the old cursor remains, so items are appended.
                if (StringUtils.isTrimEmpty(ft.scrollType)) {
                    ft.adapter?.data?.clear()
                }
                ret.list?.let { list -> ft.adapter?.addData(list) }
                ft.binding.refresh.finishRefreshLoad(scroll, ret.hasMore)
                ft.adapter?.showEmptyView(topPadding = scaleWidth(80))
                // The cursor is written after the blank check, which must see the previous value.
                ft.scrollType = ret.scroll
            }
        }
    }
}
