package com.pelbemex.module.group

import android.view.View

/**
 * Watches the room's ops container. When its size changes (an entry was shown or hidden) while the
 * entries are folded, the fold is applied again after this layout pass, so only the first visible
 * entry stays; the arrow is then brought in line with the state.
 */
class OpsLayoutChangeListener(private val activity: RoomActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // A pass with unchanged bounds, or one caused by the fold itself, needs nothing.
        if (activity.opsAnimating) return
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) return
        v.removeCallbacks(activity.deferredAction)
        if (activity.opsCollapsed) {
            v.post { activity.expandOpsLayout() }
        }
        v.post(activity.deferredAction)
    }
}
