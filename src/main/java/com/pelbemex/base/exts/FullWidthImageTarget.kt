/*
 * Sizes the view the same way as FitWidthBitmapTarget, with the DimenRes2.dp30 dimension as the
 * inset, and writes width and height straight into the view's existing layout params. The
 * placeholder is shown while loading, and load failure is not overridden here.
 */
package com.pelbemex.base.exts

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelbemex.base.DimenRes2
import com.blankj.utilcode.util.ScreenUtils

class FullWidthImageTarget(
    private val imageView: ImageView
) : CustomTarget<Bitmap>() {

    override fun onLoadStarted(placeholder: Drawable?) {
        imageView.setImageDrawable(placeholder)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val originalImageWidth = resource.width
        val originalImageHeight = resource.height
        val maxWidth = ScreenUtils.getAppScreenWidth() - ContextUtils.getDimenPixelSize(DimenRes2.dp30)
        val ratio = maxWidth.toFloat() / originalImageWidth.toFloat()
        // toInt() truncates toward zero, so 333 × 0.5 gives a height of 166.
        val height = (originalImageHeight * ratio).toInt()
        imageView.layoutParams.width = maxWidth
        imageView.layoutParams.height = height
        imageView.setImageBitmap(resource)
    }
}
