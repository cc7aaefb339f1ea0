/*
 * Handles the steps of loading and sending the ShareFragment friend list, with mode choosing the
 * branch. Mode 0 ends loading and shows the no-friends placeholder. Mode 1 adds a page of
 * FriendListInfo, marks rows that are already selected and keeps the next scroll key. Any other
 * mode posts an OnShareClickEvent carrying the fragment's selectUsers. The fragment's scrollKey is
 * shared state, and a blank value means the next result is a first page.
 */
package com.pelbemex.module.mine.share

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.mine.DrawableRes
import com.pelbemex.service.entity.FriendListInfo
import com.pelbemex.service.entity.OnShareClickEvent
import com.talsavel.http.BaseListResult
import com.blankj.utilcode.util.StringUtils

class ShareListCallback(
    private val fragment: ShareFragment,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val fragment = this.fragment
        when (mode) {
            0 -> {
                // Passes hasMoreData = true, so load-more stays on after this empty outcome.
                // Pull-to-refresh is turned off and the no-friends image is shown.
                finishRefreshLoad(fragment.binding.refreshLayout, isRefresh = false, hasMoreData = true)
                fragment.binding.refreshLayout.setEnableRefresh(false)
                fragment.adapter.showEmptyView(imageRes = DrawableRes.ic_no_friends)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val value = p1 as BaseListResult<FriendListInfo>
                // A blank or whitespace-only key marks a first page, so old rows are dropped and
                // multi-select is reset. For example, scrollKey " " clears the list, while "abc"
                // appends to it.
                val shouldClear = StringUtils.isTrimEmpty(fragment.scrollKey)
                val adapter = fragment.adapter
                if (shouldClear) {
                    adapter.data.clear()
                    fragment.setMultiSelect(fragment.multiShowAuto)
                }
                val dataList = value.list
                if (dataList != null) {
                    adapter.addData(dataList)
                }

                // Mark the loaded users that are already among the selected users
                for (mine in adapter.data) {
                    // Compares every row with every selected user, so 20 rows and 3 selections
                    // make 60 uid checks. Flags are only set here and never cleared.
                    for (other in fragment.selectUsers) {
                        if (mine.uid == other.uid) {
                            mine.isSelect = true
                        }
                    }
                }
                // Does a full refresh because both the added rows and the selection flags may have
                // changed.
                adapter.notifyDataSetChanged()
                fragment.binding.refreshLayout.setNoMoreData(false)
                finishRefreshLoad(fragment.binding.refreshLayout, isRefresh = false, hasMoreData = value.hasMore)
                fragment.binding.refreshLayout.setEnableRefresh(false)
                fragment.adapter.showEmptyView(imageRes = DrawableRes.ic_no_friends)
                // Stored after the page is shown. A later call treats a blank value as a first
                // page.
                fragment.scrollKey = value.scroll
            }
            else -> {
                // Any mode other than 0 or 1 ends up here.
                val postEvent = OnShareClickEvent(fragment.selectUsers)
                postEvent(postEvent)
            }
        }
    }
}
