package com.pelbemex.module.chat.fragments

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.chat.R

/**
 * Answer of giving the chosen friend something from the friend picker: kinds 0 to 5 are store
 * items (head frame, mount, bubble, card, decoration, entry), 6 a noble card and 7 a noble. The
 * gift is confirmed and the picker closes.
 */
class ChatFriendsActionHandler(private val fragment: ChatFriendsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        ToastHelper.showToastRes(if (kind >= 6) R.string.str_app_aristocracy_give_success else R.string.str_app_give_success)
        fragment.activity?.finish()
    }
}
