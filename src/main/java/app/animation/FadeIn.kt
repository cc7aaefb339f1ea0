/*
 * Fades a view's alpha from the given start value (default 0) up to fully opaque over 300 ms at
 * constant speed, returned as a single animator.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeIn @JvmOverloads constructor(private val mFrom: Float = 0.0f) : AnimationStrategy {
    override fun createAnimators(view: View): Array<Animator> {
        ObjectAnimator.ofFloat(view, "alpha", *floatArrayOf(mFrom, 1.0f)).run {
            duration = 300
            interpolator = LinearInterpolator()
            return arrayOf(this)
        }
    }

    companion object
}
