/*
 * Global-layout listener that stores an image view's measured size in the binder's rectCache under
 * the image URL, then unregisters itself. The binder reads that cache to preset the view's size on
 * later binds.
 */
package com.pelbemex.module.group.dialog.gift.panel

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView

class BannerSizeListener(
    private val imageView: AppCompatImageView,
    private val binder: GiftBannerBinder,
    private val imageUrl: String
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val width = imageView.measuredWidth
        val height = imageView.measuredHeight

        // A zero width or height means the view is not measured yet, so the listener stays
        // registered until a layout pass gives both. An existing Rect for the URL is reused.
        if (width > 0 && height > 0) {
            val rect = binder.rectCache[imageUrl] ?: Rect()
            rect.set(0, 0, width, height)
            binder.rectCache[imageUrl] = rect
            imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
