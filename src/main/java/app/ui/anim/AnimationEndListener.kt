/*
 * Callback interface with one no-argument method for animation end.
 */
package app.ui.anim

interface AnimationEndListener {
    fun onAnimationEnd()
}
