/*
 * Collects the index flow while the activity is at least CREATED. Each restart makes a new flag,
 * so its first index is not animated.
 */
package com.pelbemex.module.mine.noble

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun collectNobilityLifecycle(
    activity: NobilityActivity,
    adapter: NobilityTabAdapter,
) {
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectNobilityFlow(activity, adapter)
    }
}
