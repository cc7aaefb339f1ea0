package com.pelbemex.module.group.preview

import com.github.chrisbanes.photoview.d
import com.github.chrisbanes.photoview.e

/**
 * Taps on the photo and taps outside it both act like back.
 */
class ImagePreviewTapListener(private val activity: ImagePreviewActivity) : d, e {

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
