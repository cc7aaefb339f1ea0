/*
 * On an RxJava event, resets the user search box: empties its text, blanks the activity's scroll
 * cursor, drops focus and hides the soft keyboard.
 */
package com.pelbemex.module.group.pk

import com.pelbemex.module.group.databinding.ActivityPkChooseUserTargetBinding
import com.blankj.utilcode.util.KeyboardUtils

class PKChooseUserTargetSearchClearer<T>(
    private val binding: ActivityPkChooseUserTargetBinding,
    private val activity: PKChooseUserTargetActivity
) :
    io.reactivex.rxjava3.functions.Consumer<Unit> {
    override fun accept(it: Unit) {
        binding.searchEditText.let { ed ->
            ed.setText("")
            // With the cursor blank, the next load callback clears the old rows instead of
            // appending to them.
            activity.scrollCursor = ""
            ed.clearFocus()
            KeyboardUtils.hideSoftInput(ed)
        }
    }
}
