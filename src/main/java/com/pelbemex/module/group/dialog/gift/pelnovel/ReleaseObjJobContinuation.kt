/*
 * Empties orderedMap once delayTime has passed, while the fragment is at least CREATED.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

internal suspend fun PelnoVelShowFragment.releaseObjJob(delayTime: Long) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        // Dropping below CREATED cancels this wait.
        delay(delayTime)
        orderedMap.clear()
    }
}
