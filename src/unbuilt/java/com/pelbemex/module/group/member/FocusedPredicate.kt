package com.pelbemex.module.group.member

import android.widget.EditText
import hb.h_2

class FocusedPredicate(private val editText: EditText) : h_2<String> {
    /**
     * Ignores the text itself, so only focus decides whether a change passes.
     */
    override fun test(t: String): Boolean {
        return editText.isFocused
    }
}
