package touch

import android.view.View

/**
 * Tells whether a touch point lies on a view. The point is taken in window coordinates, as a
 * window's dispatchTouchEvent receives it.
 */
object TouchHitTest {

    /** True when the point falls inside the bounds of [view]; a null or detached view never hits. */
    @JvmStatic
    fun isPointInView(x: Float, y: Float, view: View?): Boolean {
        if (view == null || !view.isAttachedToWindow) return false
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        return x >= left && x < left + view.width && y >= top && y < top + view.height
    }

    /** True when the point falls inside any of [views]. */
    @JvmStatic
    fun isTouchInside(x: Float, y: Float, vararg views: View?): Boolean =
        views.any { isPointInView(x, y, it) }
}
