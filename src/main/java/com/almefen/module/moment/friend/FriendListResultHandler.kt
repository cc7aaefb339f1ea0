/*
 * Handles both outcomes of requestFriendList, chosen by kind: 0 treats the input as the
 * BaseListResult of friends, and any other value treats it as the error Throwable. Both paths
 * finish the current refresh or load, keep pull-down disabled and set the no-friends empty view.
 */
package com.almefen.module.moment.friend

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.service.entity.FriendListInfo
import com.talsavel.http.BaseListResult
import com.almefen.module.moment.MomentDrawableRes
import com.blankj.utilcode.util.StringUtils

class FriendListResultHandler(
    private val activity: FriendListActivity,
    private val isRefresh: Boolean,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val data = input as BaseListResult<FriendListInfo>
                // A trim-empty cursor marks a first page. The list is cleared and select mode is
                // forced on, which also refreshes the confirm button.
                if (StringUtils.isTrimEmpty(activity.scrollCursor)) {
                    activity.friendAdapter.data.clear()
                    activity.updateSelectMode(true)
                }
                if (data.list != null) {
                    activity.friendAdapter.addData(data.list!!)
                }
                // Rows are re-marked by uid against earlier picks, so a friend chosen before a
                // search or a new page shows as selected again. This scan is nested, one pass over
                // the picks for each row.
                activity.friendAdapter.data.forEachIndexed { index, element ->
                    val item = element as FriendListInfo
                    activity.selectedFriends.forEachIndexed { selectedIndex, selectedElement ->
                        val select = selectedElement as FriendListInfo
                        if (item.uid == select.uid) {
                            item.isSelect = true
                        }
                    }
                }
                activity.friendAdapter.notifyDataSetChanged()
                activity.getRequiredViewBinding().friendSearchRefresh.finishRefreshLoad(isRefresh, data.hasMore)
                activity.getRequiredViewBinding().friendSearchRefresh.setEnableRefresh(false)
                activity.friendAdapter.showEmptyView(imageRes = MomentDrawableRes.ic_no_friends)
                // The cursor is saved last, so the next load-more continues after this page.
                activity.scrollCursor = data.scroll
                return
            }
            else -> {
                val it = input as Throwable
                // On error the second argument is true, as if more pages remained, and the cursor
                // is left unchanged, so the next load requests the same page.
                activity.getRequiredViewBinding().friendSearchRefresh.finishRefreshLoad(isRefresh, true)
                activity.getRequiredViewBinding().friendSearchRefresh.setEnableRefresh(false)
                activity.friendAdapter.showEmptyView(imageRes = MomentDrawableRes.ic_no_friends)
                return
            }
        }
    }
}
