/*
 * Resets the friend search on each Rx emission. It clears the search box, hides the keyboard and
 * drops focus, then requests the friend list again.
 */
package com.almefen.module.moment.friend

import com.almefen.module.moment.databinding.ActivityFriendListBinding
import io.reactivex.rxjava3.functions.Consumer
import com.blankj.utilcode.util.KeyboardUtils

class SearchClearConsumer<T : Any>(
    private val binding: ActivityFriendListBinding,
    private val activity: FriendListActivity,
) : Consumer<T> {

    override fun accept(t: T) {
        t as Unit
        binding.shareFriendsSearchEdt.setText("")
        KeyboardUtils.hideSoftInput(binding.shareFriendsSearchEdt)
        binding.shareFriendsSearchEdt.clearFocus()
        with(activity) {
            // scrollCursor is nulled before the request, so requestFriendList runs without the
            // cursor left over from the earlier search.
            scrollCursor = null
            FriendListActivity.requestFriendList(this)
        }
    }
}
