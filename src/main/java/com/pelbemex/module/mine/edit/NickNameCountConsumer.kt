/*
 * Updates the nickname length counter: each emitted String is shown as "length/maxLength", so a
 * 5-character name with maxLength 20 reads 5/20.
 */
package com.pelbemex.module.mine.edit

import com.pelbemex.module.mine.databinding.ActivityNicknameEditBinding
import io.reactivex.rxjava3.functions.Consumer

class NickNameCountConsumer<T : Any>(private val binding: ActivityNicknameEditBinding, private val activity: NickNameEditActivity) : Consumer<T> {
    override fun accept(t: T) {
        val tt = t as String
        binding.lengthText.text = "${tt.length}/${activity.maxLength}"
    }
}
