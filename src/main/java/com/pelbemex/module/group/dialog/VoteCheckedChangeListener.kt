/*
 * Check-change listener for the vote dialog's coin and ruby boxes, ignored while the dialog's
 * state is 1.
 */
package com.pelbemex.module.group.dialog

import android.widget.CompoundButton

class VoteCheckedChangeListener(private val voteDialog: VoteDialogFragment) :
    CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (voteDialog.state != 1){
            val binding = voteDialog.binding!!
            // Keeps the coin and ruby options mutually exclusive
            when (buttonView.id) {
                // Unchecking one box checks the other, so exactly one stays checked; the nested
                // callback stops because it sets a box to its current value.
                binding.coinCheckBox.id -> binding.rubyCheckBox.isChecked = !isChecked
                binding.rubyCheckBox.id -> binding.coinCheckBox.isChecked = !isChecked
            }
        }
    }
}
