/*
 * Collects the view model's reset flow while the lifecycle is at least CREATED. For each emitted
 * list it picks the item that expires first. If that item is still live and not already tracked,
 * it records the item's id in timestamp and replaces loadJob with a new countdown coroutine.
 * Otherwise it asks the view model to refresh. The countdown sets timestamp back to 0 when it
 * finishes.
 */
package com.pelbemex.module.group.fragments.inner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.utils.remainingMillis
import com.pelbemex.module.group.viewmodels.RoomViewModel
import com.pelbemex.service.entity.app.PelnoVelPuzzleItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal suspend fun RCItemFragment.RCItemViewCreatedCoroutine() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        RCItemCollectCoroutine()
    }
}

private suspend fun RCItemFragment.RCItemCollectCoroutine() {
    this.viewModel.resetFlow.collect(NearestExpireCollector(this))
}

private class NearestExpireCollector(
    private val fragment: RCItemFragment
) : FlowCollector<List<PelnoVelPuzzleItem>> {

    override suspend fun emit(value: List<PelnoVelPuzzleItem>) {
        // Count down towards the item that expires first.
        value.minByOrNull { it.expireTime }?.let {
            if (remainingMillis(it.expireTime) > 0L) {
                val countDownTime = Ref.LongRef()
                countDownTime.element = remainingMillis(it.expireTime)
                // If the earliest item's id equals timestamp, its countdown is already running, so
                // only a refresh is requested.
                if (fragment.timestamp != it.id && countDownTime.element > 0L) {
                    fragment.timestamp = it.id
                    // Cancelling the earlier job keeps one countdown per fragment, for the newest
                    // earliest item.
                    fragment.loadJob?.cancel()
                    fragment.loadJob = fragment.lifecycleScope.launch(Dispatchers.Default) {
                        fragment.RCItemStartRefreshCoroutine(countDownTime, it)
                    }
                } else {
                    RoomViewModel.refreshDataList(fragment.viewModel)
                }
            } else {
                // An item that has already expired needs no countdown, so the list is refreshed at
                // once.
                RoomViewModel.refreshDataList(fragment.viewModel)
            }
        }
    }
}
