/*
 * Grows a view on both axes from a start scale (default 0.5) to full size, using two separate 300
 * ms decelerating animators. Both share duration and easing, so when played together the view
 * keeps its aspect ratio while it grows.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleIn @JvmOverloads constructor(private val mFrom: Float = 0.5f) : AnimationStrategy {
    override fun createAnimators(view: View): Array<Animator> {
        val animatorX = ObjectAnimator.ofFloat(view, "scaleX", *floatArrayOf(mFrom, 1f)).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        val animatorY = ObjectAnimator.ofFloat(view, "scaleY", *floatArrayOf(mFrom, 1f)).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        return arrayOf(animatorX, animatorY)
    }

    companion object
}
