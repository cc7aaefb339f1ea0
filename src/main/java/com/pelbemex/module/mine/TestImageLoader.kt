/*
 * Loads a URL through Glide with memory and disk caching both off, so each call fetches again, and
 * logs the start and each load event.
 */
package com.pelbemex.module.mine

import android.content.ContextWrapper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelbemex.base.exts.logMessage
import com.pelbemex.base.utils.image.test.TestGlideUrl

object TestImageLoader {

  fun loadUrl(url: String, mcontext: ContextWrapper) {
    logMessage("start load url=$url")
    Glide.with(mcontext).load(TestGlideUrl.createSafety(url)).skipMemoryCache(true)
      .diskCacheStrategy(DiskCacheStrategy.NONE).into(UrlLoggingTarget(url))
  }
}
