/*
 * Input filter that blocks a typed single space.
 */
package com.pelbemex.module.group.member

import android.text.InputFilter
import android.text.Spanned

class SpaceInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // A source equal to " " becomes empty; any other source, such as "a b", returns null and
        // is kept as it is.
        return if (source == " ") "" else {
            null
        }
    }
}
