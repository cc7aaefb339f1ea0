/*
 * Collects the medal list state only while the lifecycle is at least CREATED, restarting each time
 * it returns there.
 */
package com.pelbemex.module.mine.medal.version620.wear

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zy.multistatepage.MultiStateContainer

internal suspend fun WearMedalOrTitleFragment.observerMedalListState(key: String, rvState: MultiStateContainer) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        medalListCollector(key, rvState)
    }
}
