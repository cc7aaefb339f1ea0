/*
 * Runs when the red packet's opening animation ends. It swaps the closed layout for the opened one
 * and, if the fragment asks for a win animation, pops in the win count and description. Each of
 * those two views gets scale-X, scale-Y and alpha animators, six in total, which play together for
 * 200 ms. OpenRedPacketAnimatorListener2 takes over when that set finishes.
 */
package com.pelbemex.module.group.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.databinding.OpenRedPacketDialogLayoutBinding

class RedPacketOpenAnimatorListener(
    val fragment: OpenRedPacketDialogFragment,
    val binding: OpenRedPacketDialogLayoutBinding
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // The fragment may have been removed while the animation ran, so in that case the views
        // are left untouched.
        if (!fragment.isAdded || fragment.isDetached) return
        binding.redNotOpenContainer.setGone()
        binding.redOpenContainer.setVisible()
        // This is checked again after the swap. Without showWinAnimation the opened layout shows
        // with no pop-in.
        if (!fragment.showWinAnimation || !fragment.isAdded || fragment.isDetached) return
        fragment.binding?.let { openBinding ->
            val objList = ArrayList<Animator>()
            listOf(openBinding.redPacketWinCountId, openBinding.redPacketWinDescId).forEach {
                // Scale shrinks from 1.35 and overshoots around 1 before settling, while alpha
                // fades in linearly from 0 to 1.
                val scaleXAnimator =
                    ObjectAnimator.ofFloat(it, "scaleX", 1.35f, 1f).setDuration(200)
                scaleXAnimator.interpolator = OvershootInterpolator()
                val scaleYAnimator =
                    ObjectAnimator.ofFloat(it, "scaleY", 1.35f, 1f).setDuration(200)
                scaleYAnimator.interpolator = OvershootInterpolator()
                val alphaAnimator = ObjectAnimator.ofFloat(it, "alpha", 0f, 1f).setDuration(200)
                alphaAnimator.interpolator = LinearInterpolator()
                objList.add(scaleXAnimator)
                objList.add(scaleYAnimator)
                objList.add(alphaAnimator)
            }
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(objList)
            animatorSet.addListener(OpenRedPacketAnimatorListener2(fragment, openBinding))
            animatorSet.start()
        }
    }
}
