/*
 * Runs RoomDecorFetch each time the fragment reaches STARTED, and cancels it when the lifecycle
 * drops below STARTED.
 */
package com.pelbemex.module.group.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun RoomDecorLoadData(fragment: RoomDecorDialogFragment) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        RoomDecorFetch(fragment)
    }
}
