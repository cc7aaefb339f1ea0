/*
 * Feeds each progress value from the view model's flow into the glow animation while the fragment
 * is at least CREATED.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.module.group.databinding.DialogFragmentPelnoVelComboBinding

internal suspend inline fun PelnoVelComboDialogFragment.comboProgressCoroutine(
    binding: DialogFragmentPelnoVelComboBinding
) {
    // Suspends until the lifecycle is destroyed, which cancels the collection.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.progressFlow.collect { binding.glowAnim.setProgress(it) }
    }
}
