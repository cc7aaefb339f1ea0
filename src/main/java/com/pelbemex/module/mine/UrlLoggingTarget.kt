/*
 * Glide target that only logs which load event happened for its URL; the loaded drawable is never
 * shown or kept.
 */
package com.pelbemex.module.mine

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelbemex.base.exts.logMessage

class UrlLoggingTarget(private val url: String) : CustomTarget<Drawable>() {
  /**
   * No resource is held, so clearing only logs.
   */
  override fun onLoadCleared(placeholder: Drawable?) {
    logMessage("onLoadCleared url=$url ")
  }

  override fun onLoadFailed(errorDrawable: Drawable?) {
    super.onLoadFailed(errorDrawable)
    logMessage("onLoadFailed url=$url ")
  }

  override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
    logMessage("onResourceReady url=$url ")
  }
}
