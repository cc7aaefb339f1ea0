package com.pelbemex.module.chat.friend

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.chat.R

/**
 * Answer of clearing all friend requests: the list of the page empties.
 */
class FriendApplyClearHandler(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val activity = target as FriendApplyListActivity
        activity.applyAdapter.setList(null)
        activity.applyAdapter.showEmptyView()
        ToastHelper.showToastRes(R.string.str_app_friend_clean_success)
    }
}
