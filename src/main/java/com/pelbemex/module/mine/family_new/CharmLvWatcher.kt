package com.pelbemex.module.mine.family_new

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 加入条件：魅力等级 的 监听事件
 */
class CharmLvWatcher(
    private val activity: FamilyJoinConditionActivity,
    private val editText: EditText
) : TextWatcher {
    /**
     * The button is refreshed before validation, so this also runs for empty or out-of-range text.
     */
    override fun afterTextChanged(s: Editable?) {
        activity.updateJoinButtonState()
        val value = s?.toString() ?: ""
        if (value.isEmpty()) {
            return
        }
        // Text that is not a number counts as 1. "0" is clamped to 1 and "250" to 100, as are
        // numbers that overflow Int. setText re-enters this watcher, which then stores the clamped value.
        val num = value.toIntOrNull()
            ?: value.toBigIntegerOrNull()?.signum()?.let { if (it > 0) Int.MAX_VALUE else Int.MIN_VALUE }
            ?: 1
        if (num !in 1..100) {
            val validNum = num.coerceIn(1, 100)
            editText.setText(validNum.toString())
            try {
                // The catch covers a cursor past the new text, such as "-5" clamped to "1".
                editText.setSelection(value.length)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            activity.charmLv = num.toLong()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
