/*
 * Empties and unfocuses the search box, hides the keyboard, and nulls the keyword and cursor, then
 * asks the refresh layout to refresh after a 400 ms delay.
 */
package com.pelbemex.module.group.member

import com.pelbemex.module.group.databinding.ActivityGroupMemberBinding
import io.reactivex.rxjava3.functions.Consumer
import com.blankj.utilcode.util.KeyboardUtils

class SearchResetConsumer(
    val binding: ActivityGroupMemberBinding,
    val activity: GroupMemberActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        binding.acGroupMemberInputEt.clearFocus()
        binding.acGroupMemberInputEt.setText("")
        KeyboardUtils.hideSoftInput(activity)
        activity.keyword = null
        activity.scrollCursor = null
        binding.refresh.autoRefresh(400)
    }
}
