/*
 * Renders the name's live character count as "length/maxLength" from each value content emits; for
 * example, a seven-character name shows "7/24".
 */
package com.pelbemex.module.group.setting.update

import com.pelbemex.module.group.databinding.ActivityGroupNameUpdateBinding
import io.reactivex.rxjava3.functions.Consumer

internal class NameCounterConsumer<T : Any>(private val binding: ActivityGroupNameUpdateBinding, private val activity: GroupNameUpdateActivity) :
    Consumer<T> {
    override fun accept(text: T) {
        binding.acGroupNameUpdateLengthTv.setText("${(text as String).length}/${activity.maxLength}")
    }
}
