/*
 * Handles the response to a group-list request: mode 0 merges the returned page into the adapter,
 * and any other mode treats the value as an error.
 */
package com.pelbemex.module.group.fragments.mine

import com.pelbemex.base.exts.addAllIfAbsent
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.service.entity.Group
import com.talsavel.http.BaseListResult

class GroupMineLoadCallback(
    private val fragment: GroupMineItemFragment,
    private val isRefresh: Boolean,
    private val mode: Int,
) : (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any) {
        if (mode == 0) {
            it as BaseListResult<Group>
            fragment.loading = false

            // An empty token means the response is for the first page, so old rows are cleared; a
            // load-more keeps them and appends.
            if (fragment.scrollToken.isNullOrEmpty()) {
                fragment.adapter.data.clear()
            }
            fragment.adapter.isUseEmpty = false
            // The first page replaces the placeholder rows, so rows bind their rooms from now on.
            fragment.adapter.preloadEnabled = false

            it.list?.let { list ->
                fragment.adapter.data.addAllIfAbsent(list)
            }
            fragment.adapter.notifyDataSetChanged()

            fragment.binding.refreshLayout.finishRefreshLoad(isRefresh, it.hasMore)
            fragment.adapter.showEmptyView(topPadding = 80.scaleWidth)

            // The new token is saved only after the clear check above, so the first page's empty
            // token can still trigger the clear.
            fragment.scrollToken = it.scroll
        } else {
            it as Throwable
            fragment.loading = false
            // After an error the layout is still told more data exists, and the token stays
            // unchanged, so the next load-more asks for the same page again.
            fragment.binding.refreshLayout.finishRefreshLoad(isRefresh, true)
            fragment.adapter.showEmptyView(topPadding = 80.scaleWidth)

        }
    }

}
