/*
 * Counts down to one item's expiry, refreshing the banner pager about once a second, then clears
 * the fragment's timestamp and asks the view model to refresh the list. The remaining time sits in
 * a shared Ref. The loop writes the new value back each tick, so when the lifecycle block restarts
 * it resumes from the latest value.
 */
package com.pelbemex.module.group.fragments.inner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.utils.remainingMillis
import com.pelbemex.module.group.viewmodels.RoomViewModel
import com.pelbemex.service.entity.app.PelnoVelPuzzleItem
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun RCItemFragment.RCItemStartRefreshCoroutine(countDownTime: Ref.LongRef, data: PelnoVelPuzzleItem) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        RCItemCountdownCoroutine(countDownTime, data)
    }
}
private suspend fun RCItemFragment.RCItemCountdownCoroutine(countDownTime: Ref.LongRef, data: PelnoVelPuzzleItem) {
    try {
        while (countDownTime.element > 0L) {
            withContext(Dispatchers.Main) {
                RCItemNotifyCoroutine()
            }
            // This waits only the part of a second left over, so ticks fall on whole seconds: 4250
            // ms remaining waits 250 ms.
            delay(countDownTime.element % 1000)
            countDownTime.element = remainingMillis(data.expireTime)
        }
    } catch (e: CancellationException) {
        // Cancellation ends the countdown without the reset below.
        throw e
    }
    // Clearing the tracked id means a later emission naming the same item starts a new countdown
    // instead of only refreshing.
    timestamp = 0L
    RoomViewModel.refreshDataList(viewModel)
}

/**
 * runCatching swallows any failure from the view binding or adapter, so a failed notify does not
 * end the countdown.
 */
private fun RCItemFragment.RCItemNotifyCoroutine() = runCatching {
    viewBinding.bannerViewPager.apply {
        this.adapter.notifyDataSetChanged()
    }
}
