/*
 * Lets a text value through only while the given EditText has focus, ignoring the value itself.
 */
package com.pelbemex.module.group.member

import android.widget.EditText
import io.reactivex.rxjava3.functions.Predicate

class FocusedPredicate(private val editText: EditText) : Predicate<String> {
    override fun test(t: String): Boolean {
        return editText.isFocused
    }
}
