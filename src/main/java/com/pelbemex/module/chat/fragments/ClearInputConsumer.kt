/*
 * Clears the search input of the chat friends screen, drops its focus and hides the soft keyboard
 * each time a Unit signal arrives.
 */
package com.pelbemex.module.chat.fragments

import com.blankj.utilcode.util.KeyboardUtils
import com.pelbemex.module.chat.databinding.FragmentChatFriendsBinding
import io.reactivex.rxjava3.functions.Consumer

class ClearInputConsumer(
    @JvmField val binding: FragmentChatFriendsBinding
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        val search = binding.inputIdEt
        search.setText("")
        search.clearFocus()
        KeyboardUtils.hideSoftInput(search)
    }
}
