/*
 * Turns each frame of an Int-valued animator into combo progress from 0 to 1 on the view model. On
 * the final frame value of 100 it ends the combo: the state goes back to NORMAL, the count is
 * cleared, the combo dialog on the top activity is closed and the batch job is cancelled.
 */
package com.pelbemex.module.group.viewmodels

import android.animation.ValueAnimator
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.module.group.dialog.gift.pelnovel.PelnoVelComboDialogFragment

class ComboAnimatorListener(private val viewModel: PelnoVelComboViewModel) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val radianValue = valueAnimator.animatedValue
        if (radianValue is Int) {
            // A frame value of 40 gives progress 0.4, and frames that are not Int are ignored.
            viewModel.setProgress(radianValue.toFloat() / 100.toFloat())
            if (radianValue == 100) {
                viewModel.setComboType(PelnoVelComboState.NORMAL)
                viewModel.setComboCount(0)
                DialogUtils.dismissDialogs(
                    ActivityUtils.getTopActivity(),
                    PelnoVelComboDialogFragment::class
                )
                viewModel.batchJob?.cancel()
            }
        }
    }
}
