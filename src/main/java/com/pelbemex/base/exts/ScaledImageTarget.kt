/*
 * Glide bitmap target that fits non-square images into a maxSize box before showing them. Portrait
 * images get height maxSize, landscape images wider than maxSize get width maxSize, and the other
 * side scales in proportion but never drops below scaleWidth(28). Square images, and landscape
 * images no wider than maxSize, keep the view's current layout size. The optional listener gets
 * onSuccess with the bitmap, or onError when the load fails.
 */
package com.pelbemex.base.exts

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelbemex.base.utils.ImageLoader

class ScaledImageTarget(
    private val maxSize: Int,
    private val callback: ImageLoader.ImageLoadListener?,
    private val imageView: ImageView
) : CustomTarget<Bitmap>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        callback?.onError("")
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        imageView.setImageDrawable(placeholder)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val originalImageWidth = resource.width
        val originalImageHeight = resource.height
        if (originalImageWidth == originalImageHeight) {
            imageView.setImageBitmap(resource)
        } else if (originalImageHeight > originalImageWidth) {
            // Multiplying before dividing keeps integer precision; maxSize 300 and a 200×400 image
            // give width 150.
            val imageWidth = originalImageWidth * maxSize / originalImageHeight
            imageView.layoutParams.height = maxSize
            imageView.layoutParams.width = Math.max(imageWidth, scaleWidth(28))
            LogHelper.logVerbose("imageLoad originalImageWidth = $originalImageWidth originalImageHeight = $originalImageHeight height = $maxSize width = ${imageView.layoutParams.width}")
            imageView.setImageBitmap(resource)
        } else if (originalImageWidth > maxSize) {
            imageView.layoutParams.width = maxSize
            // For a 600×200 image with maxSize 300, height is 100, raised to scaleWidth(28) if
            // that is larger.
            val imageHeight = originalImageHeight * maxSize / originalImageWidth
            imageView.layoutParams.height = Math.max(imageHeight, scaleWidth(28))
            imageView.setImageBitmap(resource)
        } else {
            imageView.setImageBitmap(resource)
        }
        callback?.onSuccess(resource)
    }
}
