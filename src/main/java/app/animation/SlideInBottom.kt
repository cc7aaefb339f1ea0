/*
 * Slides a view up into place from its own measured height below, over 400 ms with deceleration.
 * The height is read when the animator is built, so an unmeasured view (height 0) does not move.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInBottom : AnimationStrategy {
    override fun createAnimators(view: View): Array<Animator> {
        ObjectAnimator.ofFloat(view, "translationY", *floatArrayOf(view.measuredHeight.toFloat(), 0.0f)).run {
            duration = 400
            interpolator = DecelerateInterpolator(1.3f)
            return arrayOf(this)
        }
    }
}
