package com.pelbemex.module.group.pk

import com.blankj.utilcode.util.v_2
import com.pelbemex.module.group.databinding.ActivityPkChooseUserTargetBinding

class PKChooseUserTargetSearchClearer<T>(
    private val binding: ActivityPkChooseUserTargetBinding,
    private val activity: PKChooseUserTargetActivity
) :
    hb.e<Unit> {
    override fun accept(it: Unit) {
        binding.searchEditText.let { ed ->
            ed.setText("")
            // Unlike the group search clearer, this also empties scrollCursor, so the next load
            // sees an empty cursor, as a refresh does.
            activity.scrollCursor = ""
            ed.clearFocus()
            v_2.c(ed)
        }
    }
}
