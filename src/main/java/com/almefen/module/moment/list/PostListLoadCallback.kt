/*
 * Finishes one page load of the post list, acting as either the error or the success callback
 * depending on type. Type 0 takes a Throwable, ends the refresh or load-more and shows the empty
 * view. Any other type takes a list result, appends it to the fragment's adapter and keeps the
 * fragment's scroll cursor for the next page.
 */
package com.almefen.module.moment.list

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.service.entity.MomentBean
import com.talsavel.http.BaseListResult
import com.almefen.module.moment.MomentStringRes
import com.blankj.utilcode.util.StringUtils

class PostListLoadCallback(private val fragment: PostListFragment, private val post: Boolean, private val type: Int) :
    (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                p1 as Throwable
                fragment.binding.refreshLayout.finishRefreshLoad(post, true)
                // page type 3 keeps pull-to-refresh disabled
                fragment.binding.refreshLayout.setEnableRefresh(fragment.pageType != 3)
                fragment.adapter?.showEmptyView(
                    width = 80.scaleWidth(),
                    textRes = MomentStringRes.str_app_moment_no_message_empty
                )
            }
            else -> {
                val data = p1 as BaseListResult<MomentBean>
                // A blank cursor means this result is the first page, so old rows are dropped; the
                // cursor is read here before it is overwritten below.
                if (StringUtils.isTrimEmpty(fragment.scrollCursor)) {
                    fragment.adapter?.data?.clear()
                }
                data.list?.let { list ->
                    fragment.adapter?.addData(list)
                }
                fragment.binding.refreshLayout.finishRefreshLoad(post, data.hasMore)
                fragment.binding.refreshLayout.setEnableRefresh(fragment.pageType != 3)
                fragment.adapter?.showEmptyView(
                    width = 80.scaleWidth(),
                    textRes = MomentStringRes.str_app_moment_no_message_empty
                )
                // Stores the server's cursor so the next load-more continues from this page.
                fragment.scrollCursor = data.scroll
            }
        }
    }
}
