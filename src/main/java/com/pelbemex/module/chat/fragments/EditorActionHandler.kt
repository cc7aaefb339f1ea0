package com.pelbemex.module.chat.fragments

import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Search key on the friends list: the search itself follows the typed text, so the key only
 * closes the soft keyboard. Type 0 consumes the action; other types let default handling run.
 */
class EditorActionHandler(
    @JvmField val input: EditText,
    @JvmField val type: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        KeyboardUtils.hideSoftInput(input)
        return type == 0
    }
}
