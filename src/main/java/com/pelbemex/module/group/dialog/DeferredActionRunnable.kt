package com.pelbemex.module.group.dialog

import android.app.Activity
import com.pelbemex.module.group.GroupRoomManager
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Runnable that performs one of several UI actions on [target], chosen by [type].
 *
 * @param target The object the action is performed on.
 * @param type The action category used to dispatch the callback.
 */
class DeferredActionRunnable(
    private val target: Any,
    private val type: Int,
) : Runnable {
    /**
     * Executes the action associated with [type] and [target].
     */
    override fun run() {
        // The type decides both the action and the cast applied to target; a mismatched pair
        // throws ClassCastException.
        when (type) {
            0 -> {
                // Requires the sheet's context to be an Activity.
                KeyboardUtils.hideSoftInput((target as BSGroupBroadcastBuilder).context as Activity)
            }

            1 -> {
                val fragment = target as VoteDialogFragment
                // Throws if the binding is null when this runs.
                val binding = fragment.binding!!
                // Type 0 checks coin and anything else checks ruby; the two boxes are always set
                // opposite to each other.
                if (GroupRoomManager.instance.currentVoteType == 0) {
                    binding.coinCheckBox.isChecked = true
                    binding.rubyCheckBox.isChecked = false
                } else {
                    binding.rubyCheckBox.isChecked = true
                    binding.coinCheckBox.isChecked = false
                }
                // Set separately from the check boxes: 1 shows the ruby state, anything else the
                // coin state.
                if (GroupRoomManager.instance.currentVote == 1) {
                    fragment.showWaitingState()
                } else {
                    fragment.showReadyState()
                }
            }

            2 -> {
                val builder = target as MagicBoxNotWinDialogBuilder
                builder.dialog?.dismiss()
            }

            else -> {
                val builder = target as MagicBoxWinDialogBuilder
                builder.dialog?.dismiss()
            }
        }
    }
}
