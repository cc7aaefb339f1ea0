/*
 * One-shot layout listener that records the measured width of the cancel label and then hides it.
 */
package com.pelbemex.module.group.member

import android.view.View
import android.view.ViewTreeObserver
import com.pelbemex.module.group.databinding.ActivityGroupMemberBinding

class MeasureWidthListener(
    private  val  activity: GroupMemberActivity,
    private val binding: ActivityGroupMemberBinding
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        activity.measuredWidth = binding.acRoomMemberCancelTv.measuredWidth
        binding.acRoomMemberCancelTv.visibility = View.GONE
        // Removing itself means the first layout pass is the only one measured; later layouts
        // would see the label as GONE.
        binding.rootGroupMember.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
