/*
 * Plays a scale pulse on the combo text each time the view model emits a positive combo count,
 * while the lifecycle is at least CREATED. One animator set and one list are reused across
 * emissions. Each count cancels the set, rebuilds the X and Y animators and plays them together.
 * Counts of zero or below leave the text as it is.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.module.group.databinding.DialogFragmentPelnoVelComboBinding

suspend fun PelnoVelComboDialogFragment.countAnimLauncher(
    binding: DialogFragmentPelnoVelComboBinding,
) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        val animSet = AnimatorSet()
        val animList = mutableListOf<Animator>()

        viewModel.comboCountFlow.collect {
            if (it > 0) {
                binding.comboText.apply {
                    // Cancelling first makes a rapid new count restart the pulse at 0.8 instead of
                    // stacking on a half-finished one. Clearing the list keeps earlier animators
                    // out of playTogether.
                    animSet.cancel()
                    animList.clear()
                    // Pulse the combo text on each new count
                    ObjectAnimator.ofFloat(
                        this,
                        "scaleX",
                        0.8f,
                        1.2f,
                        1.0f
                    ).apply {
                        // With three values spread evenly over 250 ms, the text grows from 0.8 to
                        // 1.2 in about 125 ms and settles to 1.0 in the rest.
                        duration = 250
                    }.also { animList.add(it) }
                    ObjectAnimator.ofFloat(
                        this,
                        "scaleY",
                        0.8f,
                        1.2f,
                        1.0f
                    ).apply {
                        duration = 250
                    }.also { animList.add(it) }
                    animSet.playTogether(animList)
                    animSet.start()
                }
            }
        }
    }
}
