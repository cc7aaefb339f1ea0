/*
 * Hides the soft keyboard on click. It does nothing when the host activity is missing, finishing
 * or destroyed, or when no keyboard is showing. With a focused view it clears that focus first;
 * otherwise it hides the keyboard through the activity.
 */
package com.pelbemex.module.chat.im.redpacket

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

class HideKeyboardClickListener(
    private val fragment: CreateRedEnvelopeFragment
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        CreateRedEnvelopeFragment.run {
            val act = fragment.activity ?: return@run
            if (act.isFinishing || act.isDestroyed) return@run
            if (!KeyboardUtils.isSoftInputVisible(act)) return@run
            val focusedView: View? = act.currentFocus
            if (focusedView != null) {
                focusedView.clearFocus()
                KeyboardUtils.hideSoftInput(focusedView)
            } else {
                KeyboardUtils.hideSoftInput(act)
            }
        }
    }
}
