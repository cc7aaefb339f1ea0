/*
 * After every edit, shows the length as a counter such as 12/30 and hides the fragment's error
 * tip, which may be null. The other two callbacks do nothing.
 */
package com.pelbemex.module.group.dialog.gift

import android.text.Editable
import android.text.TextWatcher
import com.pelbemex.base.exts.setGone
import com.pelbemex.module.group.databinding.DialogFragmentGiftContentInputLayoutBinding

class GiftInputTextWatcher(
    private val binding: DialogFragmentGiftContentInputLayoutBinding,
    private val fragment: GiftInputContentDialogFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        binding.inputCountText.text = "${s.toString().length}/30"
        fragment.binding?.inputErrorTips?.setGone()
    }

}
