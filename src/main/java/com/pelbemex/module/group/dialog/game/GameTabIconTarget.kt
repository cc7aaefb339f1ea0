/*
 * Glide target that sizes a tab icon to the inner height of the tab container while keeping the
 * image's aspect ratio. It saves that size in the binder's rectCache under the icon URL, so later
 * binds can size the view before loading the image.
 */
package com.pelbemex.module.group.dialog.game

import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import app.adapters.setSize
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GameTabIconTarget(
    private val binder: GameTabItemBinder,
    private val iconUrl: String,
    private val iconView: AppCompatImageView,
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val container = binder.container
        if (container != null) {
            val containerHeight = container.measuredHeight
                .minus(container.paddingTop)
                .minus(container.paddingBottom)
            // Example: a 200x100 drawable with an inner height of 60 px gives a width of 120;
            // integer division truncates any fraction.
            val width = resource.intrinsicWidth * containerHeight / resource.intrinsicHeight
            val rectCache = binder.rectCache
            var rect = rectCache[iconUrl]
            if (rect == null) {
                rect = Rect(0, 0, width, containerHeight)
                rectCache[iconUrl] = rect
            } else if (rect.width() != width || rect.height() != containerHeight) {
                rect.set(0, 0, width, containerHeight)
            }
            iconView.setSize(
                w = rect.width(),
                h = rect.height()
            )
        }
        // When no container has been recorded yet, the drawable is shown at the view's current
        // size.
        iconView.setImageDrawable(resource)
    }

    /**
     * The target holds no reference to the drawable, so there is nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // ignore
    }
}
