/*
 * Runs deferred ops-panel and banner work on a RoomActivity, chosen by kind. Kind 0 flushes
 * fragment transactions and posts kind 2, which collapses the panel; kind 1 expands the panel or
 * refreshes its arrow; any other kind binds banners.
 */
package com.pelbemex.module.group

import com.pelbemex.module.group.databinding.ActivityRoomV2Binding

/** Runs one of the deferred [RoomActivity] actions selected by [kind]. */
internal class RoomActivityRunnable(
    private val activity: RoomActivity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> if (!activity.isFinishing && !activity.isDestroyed &&
                activity.resumed &&
                !activity.opsCollapsed &&
                !activity.supportFragmentManager.isDestroyed
            ) {
                // Flushing first lets kind 2's rcvsFragment.isAdded check see fragments that were
                // already committed.
                activity.supportFragmentManager.executePendingTransactions()
                (activity.binding as ActivityRoomV2Binding).opsContainer.post(RoomActivityRunnable(activity, 2))
            }
            1 -> if (activity.opsCollapsed) activity.expandOpsLayout() else activity.updateOpsArrow()
            2 -> if (activity.resumed &&
                !activity.opsCollapsed &&
                !activity.isFinishing &&
                !activity.isDestroyed &&
                activity.rcvsFragment.isAdded
            ) {
                // Setting the flag before collapsing makes any later kind 0 or 2 run skip, since
                // both require it to be false.
                activity.opsCollapsed = true
                activity.collapseOpsLayout()
            }
            else -> (activity.binding as ActivityRoomV2Binding).boxAndPacket.bindBanners()
        }
    }
}
