/*
 * Glide target that sets a loaded Drawable as a view's background; clearing the load leaves the
 * current background in place.
 */
package app.adapters

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BackgroundDrawableTarget(private val targetView: View) : CustomTarget<Drawable>() {

    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(d: Drawable, transition: Transition<in Drawable>?) {
        targetView.background = d
    }
}
