/*
 * Tears down the fly animation when the set ends. It returns the label views to the fragment's
 * cache, empties seatAnimContainer, drops the animator set and moves the view model to
 * SHOW_END_GIFT_ANIM.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import android.animation.Animator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.pelbemex.module.group.viewmodels.PelnoVelAnimState
import kotlinx.coroutines.launch

class FlyAnimListener(private val pelnoVelShowFragment: PelnoVelShowFragment) : Animator.AnimatorListener {

    override fun onAnimationStart(p0: Animator) {
        // A pending playJob is cancelled so it does not run while the labels are flying.
        pelnoVelShowFragment.playJob?.cancel()
    }

    override fun onAnimationEnd(p0: Animator) {
        pelnoVelShowFragment.playJob?.cancel()
        // Relaunches releaseObjJob with 120000L once the animation is over.
        pelnoVelShowFragment.playJob = pelnoVelShowFragment.lifecycleScope.launch { pelnoVelShowFragment.releaseObjJob(120000L) }
        val target = pelnoVelShowFragment.binding.seatAnimContainer
        // Text is cleared and views are saved before removeAllViews, so cache.obtain in
        // playFlyAnims can reuse them.
        for (textView in target.children)
            if (textView is AppCompatTextView) {
                textView.text = ""
                pelnoVelShowFragment.cache.save(textView)
            }
        pelnoVelShowFragment.animatorSet?.removeAllListeners()
        pelnoVelShowFragment.animatorSet = null
        target.removeAllViews()
        pelnoVelShowFragment.viewModel.setGiftAnimType(PelnoVelAnimState.SHOW_END_GIFT_ANIM)
    }

    /**
     * AnimatorSet.cancel() also calls onAnimationEnd, so cleanup still runs after a cancel.
     */
    override fun onAnimationCancel(p0: Animator) = Unit

    override fun onAnimationRepeat(p0: Animator) = Unit
}
