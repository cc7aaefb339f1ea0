package com.pelbemex.module.chat.fragments

import com.pelbemex.module.chat.databinding.FragmentChatFriendsBinding
import com.blankj.utilcode.util.KeyboardUtils

class BindingClearRunnable(
    val binding: FragmentChatFriendsBinding,
    val kind: Int
) : Runnable {
    /**
     * kind is ignored; every instance acts on inputIdEt alike.
     */
    override fun run() {
        // The friends and family-invite screens both act on the same input view.
        KeyboardUtils.hideSoftInput(binding.inputIdEt)
    }
}
