/*
 * Starts the fragment's animatorSet when an animation ends, but only while the fragment is
 * attached and its activity is not finishing.
 */
package com.pelbemex.module.group.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.pelbemex.base.exts.ContextUtils

class OpenRedPacketAnimatorListener(private val fragment: OpenRedPacketDialogFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!fragment.isAdded || fragment.isDetached) {
            return
        }
        // 检查 Activity 状态
        val activity = fragment.context?.let { ContextUtils.asFragmentActivity(it) }
        if (activity != null && activity.isFinishing) {
            return
        }

        // If animatorSet is null, nothing starts.
        fragment.animatorSet?.start()

    }
}
