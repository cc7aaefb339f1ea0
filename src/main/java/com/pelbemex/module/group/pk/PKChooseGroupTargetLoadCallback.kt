/*
 * Applies a group-list response to PKChooseGroupTargetActivity. A flag of 0 handles a failure, and
 * any other flag handles a page of groups.
 */
package com.pelbemex.module.group.pk

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showEmptyView
import com.talsavel.http.BaseListResult
import com.blankj.utilcode.util.StringUtils
import com.pelbemex.service.entity.Group

class PKChooseGroupTargetLoadCallback(
    private val ct: PKChooseGroupTargetActivity,
    private val scroll: Boolean,
    private val flag: Int
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (flag) {
            0 -> {
                val e = it as Throwable
                // On failure, true goes in the slot the success path fills with ret.hasMore, so
                // loading more stays enabled.
                ct.binding.refreshLayout.finishRefreshLoad(scroll, true)
                ct.adapter?.showEmptyView(topPadding = scaleWidth(80))
            }
            else -> {
                val ret = it as BaseListResult<Group>
                // A blank scrollId marks a first page, because refresh resets it to "", so old
                // rows are cleared; during load-more the old cursor remains, so rows append.
                if (StringUtils.isTrimEmpty(ct.scrollId)) {
                    ct.adapter?.data?.clear()
                }
                ret.list?.let { list -> ct.adapter?.addData(list) }
                ct.binding.refreshLayout.finishRefreshLoad(scroll, ret.hasMore)
                ct.adapter?.showEmptyView(topPadding = scaleWidth(80))
                // The cursor is updated last, because the blank check above must see its value
                // from before this page.
                ct.scrollId = ret.scroll
            }
        }
    }
}
