/*
 * Sets a FrameLayout's layout params from two shared integer holders, passing each through
 * scaleWidth. Both holders are read each time invoke runs.
 */
package com.pelbemex.module.login.web

import android.widget.FrameLayout
import com.pelbemex.base.exts.scaleWidth
import kotlin.jvm.internal.Ref.IntRef

/**
 * Because w and h are Ref.IntRef holders, values written to them after construction are the ones
 * applied.
 */
class FrameSizeHandler(
  private val w: IntRef,
  private val h: IntRef,
  private val type: Int
) : (FrameLayout.LayoutParams) -> Unit {

  override fun invoke(params: FrameLayout.LayoutParams) {
    // 0: used by LocalWebViewActivity, otherwise by WebViewActivity
    when (type) {
      0 -> {
        params.width = scaleWidth(w.element)
        params.height = scaleWidth(h.element)
      }
      else -> {
        params.width = scaleWidth(w.element)
        params.height = scaleWidth(h.element)
      }
    }
  }
}
