/*
 * Each time the lifecycle reaches CREATED, creates the default cache directory first and then
 * plays the PelnoVel animation with false.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pelnovel.PelnoVelCache

suspend fun PelnoVelShowFragment.playSettingAnimLauncher() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        PelnoVelCache.createDefaultDirectory()
        playPelnoVelAnim(false)
    }
}
