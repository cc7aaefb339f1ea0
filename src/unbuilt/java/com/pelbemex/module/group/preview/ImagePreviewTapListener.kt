package com.pelbemex.module.group.preview

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener
import com.github.chrisbanes.photoview.OnPhotoTapListener

/**
 * Taps on the photo and taps outside it both act like back.
 */
class ImagePreviewTapListener(private val activity: ImagePreviewActivity) : OnOutsidePhotoTapListener, OnPhotoTapListener {

    override fun a() {
        with(ImagePreviewActivity) {
            activity.onBackPressed()
        }
    }

    override fun b() {
        with(ImagePreviewActivity) {
            activity.onBackPressed()
        }
    }
}
