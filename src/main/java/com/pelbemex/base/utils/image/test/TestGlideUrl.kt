package com.pelbemex.base.utils.image.test

import com.bumptech.glide.load.model.GlideUrl

/**
 * An image url for the network test page; Glide loads it through TestOkHttpUrlLoader, which times
 * each call.
 */
class TestGlideUrl(url: String) : GlideUrl(url) {
    companion object {
        /**
         * GlideUrl rejects a null or blank url, so those give null.
         */
        @JvmStatic
        fun createSafety(url: String?): TestGlideUrl? = if (url.isNullOrBlank()) null else TestGlideUrl(url)
    }
}
