package com.pelbemex.module.mine.share

import com.blankj.utilcode.util.v_2
import com.pelbemex.module.mine.databinding.FragmentShareBinding
import hb.e

class SearchResetConsumer(
    private val binding: FragmentShareBinding,
    private val fragment: ShareFragment,
) : e<Unit> {

    /**
     * scrollKey and keyword are cleared before loadData, so the reload starts with no keyword and
     * an empty scroll key.
     */
    override fun accept(value: Unit) {
        binding.inputEditText.setText("")
        fragment.scrollKey = ""
        fragment.keyword = ""
        val inputEditText = binding.inputEditText
        v_2.c(inputEditText)
        inputEditText.clearFocus()
        fragment.loadData(fragment.scrollKey)
    }
}
