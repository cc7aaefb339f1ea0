/*
 * Handles the result of a friends-list page request for a ChatFriendsFragment, with the branch
 * chosen by kind. Kind 0 is the failure path: it ends the refresh or load-more and shows a
 * network-error empty view. Any other kind treats the value as a BaseListResult page, adds it to
 * the adapter and stores the returned scroll cursor in the fragment for the next request.
 */
package com.pelbemex.module.chat.fragments

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.chat.R
import com.pelbemex.service.entity.Friend
import com.talsavel.http.BaseListResult
import com.blankj.utilcode.util.StringUtils

class ChatFriendsLoadCallback(
    val fragment: ChatFriendsFragment,
    val refresh: Boolean,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                try {
                    val binding = fragment.binding
                    // hasMore is passed as true on failure, so load-more stays open for a retry.
                    binding.refreshLayout.finishRefreshLoad(refresh, true)
                    fragment.mChatFriendsAdapter.notifyDataSetChanged()
                    fragment.mChatFriendsAdapter.showEmptyView(imageRes = R.drawable.ic_default_network_error)
                } catch (e: Exception) {
                    // Failures while showing the error state are ignored.
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as BaseListResult<Friend>
                // No cursor yet means this is the first page.
                if (StringUtils.isTrimEmpty(fragment.scrollParam)) {
                    // A blank or empty cursor clears the old rows, so a refresh replaces the list
                    // while later pages are appended.
                    fragment.mChatFriendsAdapter.data.clear()
                }
                val list = result.list
                if (list != null) {
                    fragment.mChatFriendsAdapter.addData(list)
                }
                fragment.binding.refreshLayout.finishRefreshLoad(refresh, result.hasMore)
                fragment.mChatFriendsAdapter.notifyDataSetChanged()
                fragment.mChatFriendsAdapter.showEmptyView(imageRes = R.drawable.ic_no_content)
                // This is stored last, after the clear check above has read the old cursor.
                fragment.scrollParam = result.scroll
            }
        }
    }
}
