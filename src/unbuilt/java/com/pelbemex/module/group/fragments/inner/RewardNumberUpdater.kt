/*
 * Spins the close button while the lucky reward is fetched, then shows its total in the footer and
 * stores its deadline as the current luck id.
 */
package com.pelbemex.module.group.fragments.inner

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import com.pelbemex.module.group.widget.fetchLuckyReward

private suspend fun LuckyRewardItemFragment.RewardNumberUpdater() {
    // Ends any earlier spin so it is not left running when the field is replaced.
    animator?.end()

    closeButton.value?.let {
        animator = ObjectAnimator.ofFloat(it, "rotation", 0f, 360f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            start()
        }
    }

    val bean = fetchLuckyReward()
    if (bean != null) {
        footerView.value?.setNumber(bean.total ?: 0L, 7, numberStyle)
        currentLuckId.value = bean.deadline
    }

    // The spin repeats infinitely, so it must be ended here even when the fetch returns null.
    animator?.end()
}
