/*
 * Each time the lifecycle reaches CREATED, waits retryDelayMs and then plays the PelnoVel
 * animation with the given flag.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

suspend fun PelnoVelShowFragment.delayedSettingAnimLauncher(default: Boolean) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        // Wait before playing the animation
        delay(retryDelayMs)
        playPelnoVelAnim(default)
    }
}
