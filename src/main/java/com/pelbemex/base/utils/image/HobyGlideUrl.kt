package com.pelbemex.base.utils.image

import com.bumptech.glide.load.model.GlideUrl

/**
 * An image url that Glide loads through the app's own OkHttp client (registered in
 * PelbemexGlideModule).
 */
class HobyGlideUrl(url: String) : GlideUrl(url) {
    companion object {
        /**
         * GlideUrl rejects a null or blank url, so those give null, which Glide treats as a
         * missing image.
         */
        @JvmStatic
        fun createSafety(url: String?): HobyGlideUrl? = if (url.isNullOrBlank()) null else HobyGlideUrl(url)
    }
}
