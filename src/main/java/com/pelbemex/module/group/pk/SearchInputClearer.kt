/*
 * On an RxJava event, resets the group search box: empties the text, drops focus and hides the
 * soft keyboard.
 */
package com.pelbemex.module.group.pk

import com.pelbemex.module.group.databinding.ActivityPkChooseGroupTargetBinding
import com.blankj.utilcode.util.KeyboardUtils

class SearchInputClearer<T>(private val binding: ActivityPkChooseGroupTargetBinding) :
    io.reactivex.rxjava3.functions.Consumer<Unit> {
    /**
     * Unlike the user-target clearer, this leaves the activity's scroll cursor unchanged.
     */
    override fun accept(it: Unit) {
        binding.searchEditText.let { ed ->
            ed.setText("")
            ed.clearFocus()
            KeyboardUtils.hideSoftInput(ed)
        }
    }
}
