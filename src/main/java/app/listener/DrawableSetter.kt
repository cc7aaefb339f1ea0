/*
 * A function object that sets the given drawable, null included, as the target view's background;
 * every type value does the same assignment.
 */
package app.listener

import android.graphics.drawable.Drawable
import android.view.View

class DrawableSetter(private val target: View, private val type: Int) :
    (Drawable?) -> Unit {
    override fun invoke(p1: Drawable?) {
        when (type) {
            0 -> target.background = p1
            1 -> target.background = p1
            2 -> target.background = p1
            else -> target.background = p1
        }
    }
}
