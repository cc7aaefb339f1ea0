/*
 * Re-enables the glow animation and the forced-click container when the video finishes, as long as
 * the fragment is at least CREATED.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.module.group.databinding.DialogFragmentPelnoVelComboBinding

internal suspend fun PelnoVelComboDialogFragment.videoComplete(binding: DialogFragmentPelnoVelComboBinding) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        binding.glowAnim.isEnabled = true
        binding.forceClickContainer.isEnabled = true
    }
}
