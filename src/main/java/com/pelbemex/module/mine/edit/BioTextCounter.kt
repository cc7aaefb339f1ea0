/*
 * Shows the typed length against activity.maxLength on each text change. For example, 12
 * characters with a maxLength of 200 display as 12/200.
 */
package com.pelbemex.module.mine.edit

import com.pelbemex.module.mine.databinding.ActivityBioEditBinding
import io.reactivex.rxjava3.functions.Consumer

class BioTextCounter<T : Any>(private val binding: ActivityBioEditBinding, private val activity: BioEditActivity) : Consumer<T> {
    override fun accept(t: T) {
        val text = t as String
        // 更新字符计数显示
        binding.acBioEditLengthTv.text = "${text.length}/${activity.maxLength}"
    }
}
