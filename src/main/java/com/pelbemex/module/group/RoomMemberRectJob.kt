/*
 * While the activity is at least CREATED, copies each new seat rectangle map into the fly mic
 * animator's seat anchors.
 */
package com.pelbemex.module.group

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun RoomMemberRectJob(activity: RoomActivity)
{
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        activity.roomViewModel.seatRectMap.collect {
            activity.flyMicAnimator?.seatAnchors = it
        }
    }
}
