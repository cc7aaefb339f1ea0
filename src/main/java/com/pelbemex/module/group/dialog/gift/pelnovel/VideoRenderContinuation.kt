/*
 * When the video starts rendering, shows the normal animation and switches the view model to the
 * countdown state, using the gift's total count, while the fragment is at least CREATED.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import app.adapters.setVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.module.group.databinding.DialogFragmentPelnoVelComboBinding
import com.pelbemex.module.group.viewmodels.PelnoVelComboState
import com.pelbemex.service.entity.local.BlindComboGiftInfo

internal suspend fun PelnoVelComboDialogFragment.videoRender(binding: DialogFragmentPelnoVelComboBinding) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        try {
            binding.normalAnim.setVisible(true)
            viewModel.setComboType(PelnoVelComboState.COUNT_DOWN)
            // The cast throws if comboGiftInfo is null or another type; the countdown state stays
            // set, but the count is skipped.
            val totalCount = (viewModel.comboGiftInfo.value as BlindComboGiftInfo).totalCount
            viewModel.setComboCount(totalCount)
        } catch (e: Throwable) {
            // failures while switching to the countdown are ignored
        }
    }
}
