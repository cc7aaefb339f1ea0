package com.pelbemex.module.group.box

import com.pelbemex.module.group.databinding.FragmentLuckyBagSendBinding

class FocusedInputPredicate<T>(val binding: FragmentLuckyBagSendBinding) : hb.h_2<String> {
    @Override
    override fun test(p0: String): Boolean {
        // The emitted text is ignored. An item passes only while the input field has focus.
        return binding.inputEt.isFocused
    }
}
