/*
 * Swaps the glow animation to match each combo state the view model emits, for as long as the
 * fragment's lifecycle is at least CREATED. NORMAL only stops the glow. COMBO stops it and loads
 * the click animation from its file path. COUNT_DOWN loads the countdown file without cancelling
 * first.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.module.group.databinding.DialogFragmentPelnoVelComboBinding
import com.pelbemex.module.group.viewmodels.PelnoVelComboState
import java.io.FileInputStream

suspend fun PelnoVelComboDialogFragment.comboAnimLauncher(
    binding: DialogFragmentPelnoVelComboBinding,
    comboClickAnim: String,
    countDownAnim: String,
) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.comboTypeFlow.collect {
            when (it) {
                PelnoVelComboState.NORMAL -> {
                    binding.glowAnim.cancelAnimation()
                }

                PelnoVelComboState.COMBO -> {
                    binding.glowAnim.cancelAnimation()
                    binding.glowAnim.setAnimation(FileInputStream(comboClickAnim), comboClickAnim)
                }

                PelnoVelComboState.COUNT_DOWN -> {
                    binding.glowAnim.setAnimation(FileInputStream(countDownAnim), countDownAnim)
                    // The repeat count is reset only after the countdown file is loaded, so it
                    // applies to that animation and not to the click animation.
                    binding.glowAnim.repeatCount = 0
                }
            }
        }
    }
}
