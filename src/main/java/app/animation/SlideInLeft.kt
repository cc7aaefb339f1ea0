/*
 * Slides a view in from the left over 400 ms with deceleration factor 1.8. The offset is the root
 * view's width, read at build time, so on a 1080 px root the view moves from -1080 to 0.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInLeft : AnimationStrategy {
    override fun createAnimators(view: View): Array<Animator> {
        ObjectAnimator.ofFloat(
            view,
            "translationX",
            *floatArrayOf(-view.rootView.width.toFloat(), 0.0f)
        ).run {
            duration = 400
            interpolator = DecelerateInterpolator(1.8f)
            return arrayOf(this)
        }
    }
}
