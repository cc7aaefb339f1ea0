package com.pelbemex.module.group.pk

import com.blankj.utilcode.util.v_2
import com.pelbemex.module.group.databinding.ActivityPkChooseGroupTargetBinding

class SearchInputClearer<T>(private val binding: ActivityPkChooseGroupTargetBinding) :
    hb.e<Unit> {
    override fun accept(it: Unit) {
        // Unlike the user-target clearer, this resets only the field and no scroll cursor.
        binding.searchEditText.let { ed ->
            ed.setText("")
            ed.clearFocus()
            v_2.c(ed)
        }
    }
}
