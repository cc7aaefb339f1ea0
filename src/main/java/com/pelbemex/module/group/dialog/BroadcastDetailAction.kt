/*
 * Handles results for a broadcast list panel as one callable whose fixed branch index picks the
 * behaviour. Branch 0 takes a loaded list of broadcasts and branch 1 a load error, and both end
 * the pull-to-refresh through the owner's binding, which must be non-null by then. Branch 2 takes
 * a Broadcast, refreshes the user's coins and clears the input. Any other branch takes a
 * timestamp.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.module.group.R
import com.pelbemex.service.entity.Broadcast
import com.blankj.utilcode.util.KeyboardUtils

class BroadcastDetailAction(
    @JvmField val owner: BSGroupBroadcastBuilder,
    @JvmField val branch: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.branch) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Broadcast>
                with(owner.broadcastAdapter) {
                    // Timers on the items currently shown are stopped before the list is replaced.
                    stopAllTimers()
                    // The data is set first, since the empty view is shown only for an empty list.
                    // A failure while setting the empty view is only printed, so the refresh still
                    // finishes.
                    setList(list)
                    try {
                        showEmptyView(
                            imageRes = R.drawable.ic_no_package,
                            topPadding = scaleWidth(80)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The !! throws if the owner's binding has already been cleared.
                owner.binding!!.refreshLayout.finishRefresh()
            }
            1 -> {
                val it = p1 as Throwable
                ToastHelper.showToastByLength(it.message, false)
                with(owner.broadcastAdapter) {
                    // Here the old list data is left in place and only the empty view is set.
                    showEmptyView(
                        imageRes = R.drawable.ic_no_package,
                        topPadding = scaleWidth(80)
                    )
                }
                owner.binding!!.refreshLayout.finishRefresh()
            }
            2 -> {
                p1 as Broadcast
                owner.broadcastAdapter
                // The coin refresh is passed the owner's delayMillis.
                GlobalUserManager.getInstance().refreshUserCoinBySub(owner.delayMillis)
                owner.binding!!.inputEt.run {
                    setText("")
                    // The keyboard hidden is the one attached to the input field.
                    KeyboardUtils.hideSoftInput(this)
                }
            }
            else -> {
                val time = p1 as Long
                // Any other branch expects a Long, since the cast throws otherwise, and stores it
                // as the owner's last action time.
                owner.lastActionTime = time
            }
        }
    }
}
