/*
 * Glide bitmap target that sets its ImageView's width to the app screen width minus the
 * DimenRes2.dp20 dimension and scales the height to keep the bitmap's aspect ratio. It then shows
 * the bitmap and calls the optional onLoaded callback.
 */
package com.pelbemex.base.exts

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelbemex.base.DimenRes2
import com.blankj.utilcode.util.ScreenUtils

class FitWidthBitmapTarget(
    private val imageView: ImageView,
    private val onLoaded: (() -> Unit)?
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val originalImageWidth = resource.width
        val originalImageHeight = resource.height

        val maxWidth = ScreenUtils.getAppScreenWidth() - ContextUtils.getDimenPixelSize(DimenRes2.dp20)

        // Example: a 1080 px screen and a 60 px dimension give maxWidth 1020; a 510×300 bitmap
        // then gives ratio 2 and height 600.
        val ratio = maxWidth.toFloat() / originalImageWidth.toFloat()
        val height = (originalImageHeight * ratio).toInt()

        imageView.updateConstraintLayoutParams {
            width = maxWidth
            this.height = height
        }
        imageView.setImageBitmap(resource)
        onLoaded?.invoke()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
