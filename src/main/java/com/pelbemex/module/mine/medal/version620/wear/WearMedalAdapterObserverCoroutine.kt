/*
 * Collects wear responses only while the lifecycle is at least CREATED, restarting collection
 * whenever that state is re-entered.
 */
package com.pelbemex.module.mine.medal.version620.wear

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun WearMedalOrTitleFragment.observerWearMedalAdapter() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        wearMedalAdapterCollector()
    }
}
