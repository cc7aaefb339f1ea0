package com.pelbemex.module.group.member

import com.blankj.utilcode.util.v_2
import com.pelbemex.module.group.databinding.ActivityGroupMemberBinding
import hb.e

class SearchResetConsumer(
    val binding: ActivityGroupMemberBinding,
    val activity: GroupMemberActivity
) : e<Unit> {

    override fun accept(it: Unit) {
        binding.inputEditText.clearFocus()
        binding.inputEditText.setText("")
        v_2.b(activity)
        // Keyword and cursor are cleared before the delayed auto-refresh, so it reloads the
        // unfiltered list.
        activity.keyword = null
        activity.scrollCursor = null
        binding.refreshLayout.autoRefresh(400)
    }
}
