package com.pelbemex.module.mine.family.setting

import android.view.KeyEvent
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils

/**
 * The keyboard's action key on the family edit page closes the keyboard instead of adding a line
 * break; saving stays with the top bar button.
 */
class FamilyEditorActionListener : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        KeyboardUtils.hideSoftInput(v)
        return true
    }
}
