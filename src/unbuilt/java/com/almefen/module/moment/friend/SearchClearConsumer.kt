package com.almefen.module.moment.friend

import com.blankj.utilcode.util.v_2
import com.almefen.module.moment.databinding.ActivityFriendListBinding
import reactive.Consumer2

class SearchClearConsumer<T>(
    private val binding: ActivityFriendListBinding,
    private val activity: FriendListActivity,
) : Consumer2<T> {

    override fun accept(t: T) {
        // Only Unit emissions are expected; anything else makes the cast throw.
        t as Unit
        binding.shareFriendsSearchEdt.setText("")
        v_2.c(binding.shareFriendsSearchEdt)
        binding.shareFriendsSearchEdt.clearFocus()
        with(activity) {
            // Clears the cursor before the request so the paging position is reset.
            scrollCursor = null
            requestFriendList(3)
        }
    }
}
