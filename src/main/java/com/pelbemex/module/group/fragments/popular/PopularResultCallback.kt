/*
 * Handles the result of a popular-groups request, with mode choosing between success and failure.
 * Both paths clear the fragment's loading flag, end the refresh or load-more state according to
 * the refresh flag, and update the adapter's empty view. Success replaces the rows when the
 * fragment holds no scroll token and appends new ones otherwise, then stores the next token.
 */
package com.pelbemex.module.group.fragments.popular

import com.pelbemex.base.exts.addAllIfAbsent
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.service.entity.Group
import com.talsavel.http.BaseListResult
import com.blankj.utilcode.util.StringUtils

class PopularResultCallback(
    private val fragment: GroupPopularItemFragment,
    private val refresh: Boolean,
    private val mode: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when(mode) {
            0 -> {
                val result = value as BaseListResult<Group>
                fragment.isLoading = false
                // The token check runs before the new token is stored. A refresh, which cleared
                // the token, replaces the rows, while a next page is appended.
                if (StringUtils.isTrimEmpty(fragment.scrollValue)) fragment.adapter.data.clear()
                result.list?.let { list -> fragment.adapter.data addAllIfAbsent list }
                fragment.adapter.notifyDataSetChanged()
                // Passes the server's hasMore so the layout knows whether further pages exist.
                fragment.binding.refreshLayout.finishRefreshLoad(refresh, result.hasMore)
                fragment.adapter.showEmptyView(width = 80.scaleWidth)
                fragment.scrollValue = result.scroll
            }

            else -> {
                value as Throwable
                fragment.isLoading = false
                // Failure passes true in place of hasMore and leaves the scroll token unchanged,
                // so a later load asks for the same page.
                fragment.binding.refreshLayout.finishRefreshLoad(refresh, true)
                fragment.adapter.showEmptyView(width = 80.scaleWidth)
            }
        }
    }
}
