/*
 * Handles the red packet dialog's clicks and countdown ticks, with a fixed branch index choosing
 * the step. Branch 0 stops the countdown and starts fetching receivers, but only once, guarded by
 * isOpening. Branch 2, and a countdown that reaches zero, both stop the countdown, cancel the
 * animation and close. The remaining branches close only when the display type is 1, close
 * outright, or open the sender's profile.
 */
package com.pelbemex.module.group.dialog

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import router.AppRouter

class OpenRedPacketAction(
    @JvmField val owner: OpenRedPacketDialogFragment,
    @JvmField val branch: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.branch) {
            0 -> {
                owner.countdownDisposable?.dispose()
                if (!owner.isOpening) {
                    owner.isOpening = true
                    // The fetch runs in the dialog's lifecycle scope, so it is cancelled when that
                    // lifecycle is destroyed.
                    owner.lifecycleScope.launch {
                        owner.fetchReceiverList()
                    }
                }
            }
            1 -> {
                if (owner.displayType == 1) {
                    owner.dismissAllowingStateLoss()
                }
            }
            2 -> {
                owner.countdownDisposable?.dispose()
                val animator = owner.animatorSet
                // The field is cleared first and cancel is then called on the local reference.
                owner.animatorSet = null
                animator?.cancel()
                owner.dismissAllowingStateLoss()
            }
            3 -> {
                AppRouter.openProfileCenter(owner.redPacketBean?.sendUser?.uid)
            }
            4 -> {
                owner.dismissAllowingStateLoss()
            }
            else -> {
                val countDown = p1 as Long
                // Each tick shows the remaining seconds on the close view, so 5 appears as "5s".
                // At 0 the dialog tears down as in branch 2.
                owner.binding?.redPacketNotOpenClose?.text = "${countDown}s"
                if (countDown == 0L) {
                    val animator = owner.animatorSet
                    owner.animatorSet = null
                    animator?.cancel()
                    owner.countdownDisposable?.dispose()
                    owner.dismissAllowingStateLoss()
                }
            }
        }
    }
}
