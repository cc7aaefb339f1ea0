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
            val context = activityContext
            // vote is 1 only when voteNum is 0; voteType is 1 when the coin box is unchecked. The
            // cast throws for any other binding type.
            submitVote(
                    activity = context,
                    params = mapOf(
                            "gid"      to getCurrentGroupId(),
                            "vote"     to if (voteNum == 0) 1L else 0L,
                            "voteType" to if ((binding as BottomSheetGroupVoteBinding).coinCheckBox.isChecked.not()) {1L} else 0L
                    ),
                    openReportMusic = true
            )
        }
    }
}
