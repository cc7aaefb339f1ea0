/*
 * Empties the share search field and reopens the soft keyboard on it, ready for a new query.
 */
package com.pelbemex.module.mine.share

import com.pelbemex.module.mine.databinding.FragmentShareBinding
import io.reactivex.rxjava3.functions.Consumer
import com.blankj.utilcode.util.KeyboardUtils

class ClearSearchConsumer(
    private val binding: FragmentShareBinding,
) : Consumer<Unit> {

    override fun accept(value: Unit) {
        binding.inputEditText.setText("")
        KeyboardUtils.showSoftInput(binding.inputEditText)
    }
}
