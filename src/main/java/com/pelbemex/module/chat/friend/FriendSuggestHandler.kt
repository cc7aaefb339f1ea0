/*
 * Callback for the friend-suggest screen, where mode picks the job: handling errors or results for
 * the search and recommend lists, pushing a keyword into searchKeyword, or clearing the saved
 * search history.
 */
package com.pelbemex.module.chat.friend

import android.view.View
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.chat.ChatDimens

class FriendSuggestHandler(
    val activity: FriendSuggestActivity,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The error itself is ignored; the cast only checks its type.
                value as Throwable
                activity.searchAdapter.showEmptyView()
            }
            1 -> {
                // The unchecked List<Nothing> cast lets setList take the list whatever its element
                // type, and the empty view is applied after the data is set.
                value as List<Nothing>
                activity.searchAdapter.setList(value)
                activity.searchAdapter.showEmptyView()
            }
            2 -> {
                value as String
                activity.searchKeyword.emit(value)
            }
            3 -> {
                value as View
                KvCacheExt.removeCachedValue("cache_friend_recommend_search_keyword")
                activity.refreshSearchHistory()
            }
            4 -> {
                value as Throwable
                activity.recommendAdapter.showEmptyView()
            }
            else -> {
                value as List<Nothing>
                activity.recommendAdapter.setList(value)
                activity.recommendAdapter.showEmptyView()
            }
        }
    }
}
