package com.pelbemex.module.chat.fragments

import callbacks.RunAction
import com.blankj.utilcode.util.v_2
import com.pelbemex.module.chat.databinding.FragmentChatFriendsBinding

class BindingClearRunnable(
    val binding: FragmentChatFriendsBinding,
    val kind: Int
) : RunAction {
    /**
     * kind is ignored; every instance acts on inputIdEt alike.
     */
    override fun run() {
        // The friends and family-invite screens both act on the same input view.
        v_2.c(binding.inputIdEt)
    }
}
