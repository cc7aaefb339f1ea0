package com.pelbemex.module.mine.edit

import com.pelbemex.module.mine.databinding.ActivityNicknameEditBinding
import functions.Consumer2

class NickNameCountConsumer<T>(private val binding: ActivityNicknameEditBinding, private val activity: NickNameEditActivity) : Consumer2<T> {
    override fun accept(t: T) {
        val tt = t as String
        // Counts UTF-16 chars, e.g. "abc" with max 20 shows "3/20".
        binding.lengthText.text = "${tt.length}/${activity.getMaxLength()}"
    }
}
