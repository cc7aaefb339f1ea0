/*
 * Handles the result of one invite list load for GroupInviteFragment. The success path fills the
 * list and stores the paging cursor; the failure path only ends the refresh or load-more state.
 * Both paths then call showEmptyView on the adapter.
 */
package com.pelbemex.module.group.dialog.invate

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.talsavel.http.BaseListResult

// Mode 0 handles a loaded page, any other mode a failed load.
class InviteListCallback : (Any?) -> Any? {
    private val mode: Int
    private val fragment: GroupInviteFragment
    private val isRefresh: Boolean

    /**
     * The two constructors differ only in argument order: (fragment, isRefresh) builds the failure
     * handler, mode 1.
     */
    constructor(fragment: GroupInviteFragment, isRefresh: Boolean) {
        this.mode = 1
        this.fragment = fragment
        this.isRefresh = isRefresh
    }

    /**
     * (isRefresh, fragment) builds the success handler, mode 0.
     */
    constructor(isRefresh: Boolean, fragment: GroupInviteFragment) {
        this.mode = 0
        this.fragment = fragment
        this.isRefresh = isRefresh
    }

    override fun invoke(result: Any?): Any? {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val result = result as BaseListResult<Nothing>
                // A refresh clears old rows before appending, so its page replaces the list; a
                // load-more page is added after the existing rows.
                if (isRefresh) {
                    fragment.adapter.data.clear()
                }
                fragment.adapter.addData(result.list)
                finishRefreshLoad(fragment.binding.contentRefresh, isRefresh, result.hasMore)
                val emptyViewHeight = ContextUtils.getDimenPixelSize(GroupDimens.dp80)
                fragment.adapter.showEmptyView(
                    
                    textRes = GroupStrings.str_app_group_share_empty,
                    topPadding = emptyViewHeight
                )
                // Keeps the returned cursor for requesting the next page.
                fragment.scroll = result.scroll
                return Unit
            }

            else -> {
                // A failure value that isn't a Throwable makes this cast throw ClassCastException.
                result as Throwable
                // Passes true where the success path passes result.hasMore.
                finishRefreshLoad(fragment.binding.contentRefresh, isRefresh, true)
                val emptyViewHeight = ContextUtils.getDimenPixelSize(GroupDimens.dp80)
                fragment.adapter.showEmptyView(
                    
                    textRes = GroupStrings.str_app_group_share_empty,
                    topPadding = emptyViewHeight
                )
                return Unit
            }
        }
    }
}
