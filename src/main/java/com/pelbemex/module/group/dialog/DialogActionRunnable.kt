/*
 * Runs one of two dialog actions, chosen by kind when the Rx Action fires: kind 0 empties,
 * unfocuses and hides the keyboard for the broadcast input, and any other kind dismisses a rank
 * dialog.
 */
package com.pelbemex.module.group.dialog

import com.blankj.utilcode.util.KeyboardUtils
import com.pelbemex.module.group.databinding.BsGroupBroadcastBinding
import io.reactivex.rxjava3.functions.Action

/** Consolidated Runnable wrapper for dialog fragments. */
class DialogActionRunnable(
    private val target: Any,
    private val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> { // BsGroupBroadcastBinding: setText("") + clearFocus() + hideKeyboard
                // The target is cast without a check, so a target whose type does not match kind
                // throws ClassCastException when the action runs.
                val binding = target as BsGroupBroadcastBinding
                val handle = binding.inputEt
                handle.setText("")
                handle.clearFocus()
                KeyboardUtils.hideSoftInput(handle)
            }
            else -> { // GroupRankDialogFragment: dismiss()
                val fragment = target as GroupRankDialogFragment
                fragment.dismiss()
            }
        }
    }
}
