/*
 * Builds the animators that play one entrance effect on a view.
 */
package app.animation

import android.animation.Animator
import android.view.View

interface AnimationStrategy {
    fun createAnimators(view: View): Array<Animator>
}
