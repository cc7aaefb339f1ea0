/*
 * Removes the animated view from its parent when the animation ends. If the view has already been
 * detached, nothing happens.
 */
package com.pelbemex.module.group.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import android.widget.ImageView

class RemoveViewOnEndListener(val view: ImageView) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        val parent = view.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
    }

}
