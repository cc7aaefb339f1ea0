/*
 * Takes each search-box text emission, stores it as the activity's keyword, and shows the cancel
 * button only while the text is non-empty.
 */
package com.almefen.module.moment.friend

import android.view.View
import com.almefen.module.moment.databinding.ActivityFriendListBinding
import io.reactivex.rxjava3.functions.Consumer

class SearchTextConsumer<T : Any>(
    val activity: FriendListActivity,
    val binding: ActivityFriendListBinding,
) : Consumer<T> {

    override fun accept(t: T) {
        // A non-String item throws ClassCastException here, before the keyword is stored.
        val keyword = t as String
        activity.keyword = keyword
        // Length 0 hides the button with GONE; any other length, for example 1 for "a", makes it
        // VISIBLE.
        when (keyword.length) {
            0 -> {
                binding.shareFriendsCancelBtn.visibility = View.GONE
            }
            else -> {
                binding.shareFriendsCancelBtn.visibility = View.VISIBLE
            }
        }
    }
}
