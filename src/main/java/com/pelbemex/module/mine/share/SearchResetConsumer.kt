/*
 * Resets the share search: it empties the input, blanks the fragment's scrollKey and keyword,
 * hides the keyboard, drops focus, then reloads the list.
 */
package com.pelbemex.module.mine.share

import com.pelbemex.module.mine.databinding.FragmentShareBinding
import io.reactivex.rxjava3.functions.Consumer
import com.blankj.utilcode.util.KeyboardUtils

class SearchResetConsumer(
    private val binding: FragmentShareBinding,
    private val fragment: ShareFragment,
) : Consumer<Unit> {

    override fun accept(value: Unit) {
        binding.inputEditText.setText("")
        fragment.scrollKey = ""
        fragment.keyword = ""
        val inputEditText = binding.inputEditText
        KeyboardUtils.hideSoftInput(inputEditText)
        inputEditText.clearFocus()
        // The scrollKey passed here was just blanked, so the reload starts from the first page.
        fragment.loadPage(fragment.scrollKey)
    }
}
