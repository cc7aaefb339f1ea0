package com.pelbemex.module.mine.share

import com.blankj.utilcode.util.v_2
import com.pelbemex.module.mine.databinding.FragmentShareBinding
import hb.e

/**
 * Empties the search box, then passes the field to v_2.f.
 */
class ClearSearchConsumer(
    private val binding: FragmentShareBinding,
) : e<Unit> {

    override fun accept(value: Unit) {
        binding.inputEditText.setText("")
        v_2.f(binding.inputEditText)
    }
}
