/*
 * Animation listener that shows the search cancel label for the member screen or hides it. At the
 * start the text is cleared and the label is made visible if it is going to be shown; at the end
 * it gets the cancel string or empty text and becomes VISIBLE or GONE. A cancelled animation
 * leaves the label as it was at the start.
 */
package com.pelbemex.module.group.member

import android.animation.Animator
import android.view.View
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.ActivityGroupMemberBinding

class CancelButtonAnimListener(
    private val binding: ActivityGroupMemberBinding,
    private val showCancel: Boolean,
    private val activity: GroupMemberActivity
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        binding.acRoomMemberCancelTv.text = ""
        if (showCancel) {
            binding.acRoomMemberCancelTv.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.acRoomMemberCancelTv.text = if (showCancel) activity.getString(GroupStrings.cancel) else ""
        binding.acRoomMemberCancelTv.visibility = if (showCancel) View.VISIBLE else View.GONE
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit

}
