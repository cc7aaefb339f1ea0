/*
 * RxJava consumer that, unless the host's state is 1, checks the coin checkbox and unchecks the
 * ruby checkbox.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.databinding.BottomSheetGroupVoteBinding
import io.reactivex.rxjava3.functions.Consumer

internal class VoteCheckedConsumer(
    private val host: VoteDialogFragment,
) : Consumer<Unit> {
    override fun accept(value: Unit) {
        if (host.state != 1) {
            // If binding is any other type, this cast throws ClassCastException.
            val binding = host.binding as BottomSheetGroupVoteBinding
            binding.coinCheckBox.isChecked = true
            binding.rubyCheckBox.isChecked = false
        }
    }
}
