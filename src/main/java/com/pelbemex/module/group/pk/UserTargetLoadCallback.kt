/*
 * Receives the result of one user-list page load in PKChooseUserTargetFragment: mode 0 takes a
 * failure and every other mode takes a BaseListResult. Paging depends on the fragment's
 * scrollCursor, which is read here to detect the first page and then replaced by the server's
 * scroll value.
 */
package com.pelbemex.module.group.pk

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showEmptyView
import com.talsavel.http.BaseListResult
import com.blankj.utilcode.util.StringUtils

class UserTargetLoadCallback(
    private val fragment: PKChooseUserTargetFragment,
    private val loadMore: Boolean,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast throws if mode 0 is given anything other than a Throwable. The loading
                // state is always finished with true as its last argument, whatever the error.
                value as Throwable
                with(PKChooseUserTargetFragment) {
                    finishRefreshLoad(fragment.binding.refresh, loadMore, true)
                    fragment.adapter?.showEmptyView(topPadding = scaleWidth(80))
                }
            }
            else -> {
                value as BaseListResult<*>
                with(PKChooseUserTargetFragment) {
                    // An empty cursor means the first page, so the old items are dropped
                    if (StringUtils.isTrimEmpty(fragment.scrollCursor)) fragment.adapter?.data?.clear()
                    @Suppress("UNCHECKED_CAST")
                    value.list?.also { list -> fragment.adapter?.addData(list as Collection<Nothing>) }
                    // hasMore from the result decides how the refresh layout finishes loading. A
                    // null list adds nothing but still finishes the load and updates the empty
                    // view.
                    finishRefreshLoad(fragment.binding.refresh, loadMore, value.hasMore)
                    fragment.adapter?.showEmptyView(topPadding = scaleWidth(80))
                    // The cursor is stored only after the items are added, so the next
                    // loadUsers(false) continues from this page.
                    fragment.scrollCursor = value.scroll
                }

            }
        }
    }
}
