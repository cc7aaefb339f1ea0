/*
 * Applies a user-list response to PKChooseUserTargetActivity. Flag 0 handles an error, and any
 * other flag handles a page of users, then updates the activity's scrollCursor.
 */
package com.pelbemex.module.group.pk

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showEmptyView
import com.talsavel.http.BaseListResult
import com.blankj.utilcode.util.StringUtils
import com.pelbemex.service.entity.base.BaseUserInfo

class PKChooseUserTargetLoadCallback(
    private val pt: PKChooseUserTargetActivity,
    private val scroll: Boolean,
    private val flag: Int
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when(flag){
            0 -> {
                val e = it as Throwable
                // For an error, true goes in the slot that ret.hasMore fills on success, so
                // load-more is left open.
                pt.binding.refreshLayout.finishRefreshLoad(scroll, true)
                pt.adapter?.showEmptyView(topPadding = scaleWidth(80))
            }
            else -> {
                val ret = it as BaseListResult<BaseUserInfo>
                // A blank scrollCursor, which refresh and the search clearer both set, means a
                // first page, so earlier users are cleared; otherwise the page is appended.
                if (StringUtils.isTrimEmpty(pt.scrollCursor)) {
                    pt.adapter?.data?.clear()
                }
                ret.list?.let { list -> pt.adapter?.addData(list) }
                pt.binding.refreshLayout.finishRefreshLoad(scroll, ret.hasMore)
                pt.adapter?.showEmptyView(topPadding = scaleWidth(80))
                // The cursor is saved only after the blank check, which needs the value from
                // before this response.
                pt.scrollCursor = ret.scroll
            }
        }
    }
}
