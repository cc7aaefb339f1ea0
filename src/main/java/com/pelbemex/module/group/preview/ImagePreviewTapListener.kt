/*
 * One listener object serves both PhotoView tap callbacks, and either tap closes the preview
 * through the activity's onBackPressed. The tap coordinates are ignored.
 */
package com.pelbemex.module.group.preview

import android.widget.ImageView
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener
import com.github.chrisbanes.photoview.OnPhotoTapListener

class ImagePreviewTapListener(private val activity: ImagePreviewActivity) : OnOutsidePhotoTapListener, OnPhotoTapListener {

    override fun onOutsidePhotoTap(imageView: ImageView) {
        with(ImagePreviewActivity) {
            activity.onBackPressed()
        }
    }

    override fun onPhotoTap(view: ImageView, x: Float, y: Float) {
        with(ImagePreviewActivity) {
            activity.onBackPressed()
        }
    }
}
