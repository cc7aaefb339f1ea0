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
         * missing image. A local file path (e.g. a downloaded splash image) is loaded as that file.
         */
        @JvmStatic
        fun createSafety(url: String?): Any? = if (url.isNullOrBlank()) null else if (url.startsWith("/")) java.io.File(url) else HobyGlideUrl(url)
    }
}
