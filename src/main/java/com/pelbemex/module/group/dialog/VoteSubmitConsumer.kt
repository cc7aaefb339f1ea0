package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer
import app.listener.getCurrentGroupId
import com.pelbemex.module.group.databinding.BottomSheetGroupVoteBinding

class VoteSubmitConsumer<T : Any>(
        private val owner: VoteDialogFragment
) : Consumer<T>
{
    override fun accept(
            value: T
    )
    {
        with(owner)
        {  // 提交
            val context = owner.context
            // vote is 1 only when state is 0; voteType is 1 when the coin box is unchecked. The
            // cast throws for any other binding type.
            requestGroupConfig(
                    context = context,
                    params = mapOf(
                            "gid"      to getCurrentGroupId(),
                            "vote"     to if (state == 0) 1L else 0L,
                            "voteType" to if ((binding as BottomSheetGroupVoteBinding).coinCheckBox.isChecked.not()) {1L} else 0L
                    ),
                    isRequest = true
            )
        }
    }
}
