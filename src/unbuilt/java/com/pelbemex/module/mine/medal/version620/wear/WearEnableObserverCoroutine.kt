/*
 * Collects position updates only while the lifecycle is at least CREATED, restarting each time it
 * returns to that state.
 */
package com.pelbemex.module.mine.medal.version620.wear

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun WearMedalOrTitleFragment.wearEnableObserverCoroutine(callback: WearMedalOrTitleAdapter.WearCallback) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        positionFlowCollectorCoroutine(callback)
    }
}
