package com.pelbemex.module.chat.fragments

import android.view.View
import com.pelbemex.module.chat.databinding.FragmentChatFriendsBinding

/**
 * Search box focus on the friends list: while the box has focus the cancel button shows and the
 * new-friends entry with its divider steps aside; losing focus puts them back as they were.
 */
class FocusChangeHandler(
    @JvmField val binding: FragmentChatFriendsBinding,
    @JvmField val type: Int
) : View.OnFocusChangeListener {
    /** Visibility the entry had before the search took focus; only a list showing it gets it back. */
    private var entryVisibility = View.GONE

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        binding.searchCancelTv.visibility = if (hasFocus) View.VISIBLE else View.GONE
        if (hasFocus) {
            entryVisibility = binding.newFriendsContainer.visibility
            binding.newFriendsContainer.visibility = View.GONE
            binding.bottomDivider.visibility = View.GONE
        } else {
            binding.newFriendsContainer.visibility = entryVisibility
            binding.bottomDivider.visibility = entryVisibility
        }
    }
}
